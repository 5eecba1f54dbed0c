package com.fenvoro.provider.ui.unline;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenvoro.provider.Screens;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

/** A company's file (CompanyFileActivity, opened from an offline event): the company and its other projects. */
@RunWith(RobolectricTestRunner.class)
public class CompanyFileTest {

    @Test
    public void theFileListsTheCompanysProjects() throws Exception {
        Screens.register("13970000501", "secret123");
        // the back office's company and one of its events
        BackendServer server = Screens.backend();
        String company = server.add("offline_company", "{\"name\":\"华东汽车\",\"cate2_name\":\"汽车制造\",\"staff_size\":\"500\"}");
        server.add("offline", "{\"type\":\"3\",\"title\":\"总装线改造\",\"ent_property_text\":\"民企\",\"offline_company_id\":\"" + company + "\"}");

        CompanyFileActivity file = Robolectric.buildActivity(CompanyFileActivity.class,
                new Intent().putExtra("companyId", company)).setup().get();
        Screens.idleUntil(() -> Screens.visibleTexts(file.getWindow().getDecorView()).contains("总装线改造"));
        Screens.show("company file", file);
        assertTrue(Screens.visibleTexts(file.getWindow().getDecorView()).containsAll(Arrays.asList("华东汽车", "民企", "该企业其他发布的项目（1）")));
    }

    @Test
    public void aCompanyWithOnlyANameShowsItsFile() throws Exception {
        Screens.register("13970000502", "secret123");
        // no category, staff size or capital: the line under the name has nothing to show
        String company = Screens.backend().add("offline_company", "{\"name\":\"华东汽车\"}");
        CompanyFileActivity file = Robolectric.buildActivity(CompanyFileActivity.class,
                new Intent().putExtra("companyId", company)).setup().get();
        Screens.idleUntil(() -> Screens.visibleTexts(file.getWindow().getDecorView()).contains("华东汽车"));
    }
}
