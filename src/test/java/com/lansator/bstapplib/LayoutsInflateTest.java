package com.lansator.bstapplib;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every screen can open without a missing-resource error: each layout of src/main/res inflates, with its views,
 * in an AppCompat page. A layout that names a view class of the tree that is not compiled yet is left for when it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    public static class Page extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void everyLayoutInflates() throws IllegalAccessException {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(page);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field f : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout", f.getName() + ".xml").isFile()) {
                continue;   // a support library's own layout
            }
            try {
                inflater.inflate(f.getInt(null), new FrameLayout(page), true);   // attached: a <merge> layout inflates only so
                inflated++;
            } catch (Throwable e) {
                if (!notCompiledYet(e)) {
                    failures.add(f.getName() + ": " + e);
                }
            }
        }
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
        assertTrue(inflated > 0);
    }

    /** A class of the tree's sources that is missing from the build; any other missing class is a fault. */
    private static boolean notCompiledYet(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                String name = String.valueOf(t.getMessage()).trim().split("\\s")[0].replace('/', '.').replaceAll("\\$.*", "");
                String path = name.replace('.', '/') + ".java";
                return new File("src/main/java", path).isFile() || new File("stubs/src/main/java", path).isFile();
            }
        }
        return false;
    }
}
