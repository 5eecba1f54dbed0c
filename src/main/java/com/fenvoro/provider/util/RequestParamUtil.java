/*
 * Converts area JSON text into lists of beans with Gson. parseAreaList looks at the first array
 * element to choose the bean type and hands nested area data to parseAreaData. Both return an
 * empty list, never null, for empty, non-array or unparsable input, and print the stack trace when
 * parsing fails.
 */
package com.fenvoro.provider.util;

import android.text.TextUtils;

import com.fenvoro.provider.bean.AreaBean;
import com.fenvoro.provider.bean.AreaDateBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Turns the bundled area JSON (read by GetJsonDataUtil) into beans.
 */
public class RequestParamUtil {

    /** all_area.json: provinces, each with its cities in areas, each with its districts. */
    public static ArrayList<AreaDateBean> parseAreaData(String json) {
        ArrayList<AreaDateBean> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // The TypeToken gives Gson the element type of the generic list; a plain
                // ArrayList.class would produce untyped maps instead of beans.
                list = new Gson().fromJson(json, new TypeToken<ArrayList<AreaDateBean>>() {
                }.getType());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Gson returns null for a JSON null literal as well as when the error above is caught, so
        // both cases end as an empty list.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Either area file as a list, the element type read off the file's shape: entries of
     * all_area.json carry fullName (and areas), and come back as AreaDateBean; the flat id/name
     * entries of location.json come back as AreaBean. Empty or unreadable input gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> parseAreaList(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            JsonElement root = new JsonParser().parse(json);
            if (!root.isJsonArray()) {
                return new ArrayList<>();
            }
            JsonArray array = root.getAsJsonArray();
            // Only the first element is checked: if its object has fullName, the whole array is
            // read as AreaDateBean. An empty array falls through to the AreaBean branch and comes
            // back empty.
            if (array.size() > 0 && array.get(0).isJsonObject() && array.get(0).getAsJsonObject().has("fullName")) {
                return (ArrayList<T>) parseAreaData(json);
            }
            ArrayList<AreaBean> list = new Gson().fromJson(array, new TypeToken<ArrayList<AreaBean>>() {
            }.getType());
            return (ArrayList<T>) list;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
