/*
 * Checks a packaged resource archive by running aapt on target/res.ap_ and matching its text
 * output against the generated BuildConfig and R classes, first the badging header, then one line
 * per resource id field.
 */
package com.syvetro.petits;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class AppTest {
    private static String dump(String what) throws Exception {
        return new String(new ProcessBuilder("aapt", "dump", what, "target/res.ap_").start().getInputStream().readAllBytes());
    }

    @Test
    public void packagesTheAppOfBuildConfig() throws Exception {
        assertTrue(dump("badging").startsWith(String.format("package: name='%s' versionCode='%d' versionName='%s'",
                BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    }

    @Test
    public void packagesEachResourceAtItsId() throws Exception {
        String resources = dump("resources");
        for (Class<?> type : R.class.getClasses()) {
            for (Field id : type.getFields()) {
                // Each R nested class names a type, so an int field 0x7f010000 in string named
                // app_name must appear as "0x7f010000 <app id>:string/app_name:".
                String line = String.format("0x%08x %s:%s/%s:", id.getInt(null), BuildConfig.APPLICATION_ID,
                        type.getSimpleName(), id.getName());
                assertTrue(line, resources.contains(line));
            }
        }
    }
}
