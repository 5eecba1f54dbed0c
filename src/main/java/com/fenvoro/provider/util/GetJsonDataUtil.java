/*
 * Loads a bundled asset as UTF-8 text through AssetManager, one line at a time.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Reads a JSON file bundled under assets/ (all_area.json: provinces, cities and districts;
 * location.json: provinces) into a String.
 */
public class GetJsonDataUtil {

    /** The file's text, or "" when it cannot be read. */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager assets = context.getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName), Charset.forName("UTF-8")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks and they are not put back, so lines are joined
                // directly; this is harmless for JSON outside string values.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If reading fails partway, the text read up to that point is returned.
        return sb.toString();
    }
}
