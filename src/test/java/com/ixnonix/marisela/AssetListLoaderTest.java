/*
 * Checks that AssetListLoader takes each file's first line as a title and the rest as that song's
 * entry, given a context whose assets come from a temporary archive holding only two text files.
 * The loader is built only for its effect, and its results are read back through its static
 * getters.
 */
package com.ixnonix.marisela;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetListLoaderTest {

    @Test
    public void withoutListTxtEachFilesFirstLineIsItsTitle() throws IOException {
        File apk = File.createTempFile("songs", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/lirik1.txt"));
            zip.write("Title One\nline a\nline b\n".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/lirik2.txt"));
            zip.write("Title Two\nline c\n".getBytes(StandardCharsets.UTF_8));
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());

        new AssetListLoader(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });

        assertEquals(Arrays.asList("Title One", "Title Two"), AssetListLoader.getFirstNames());
        // Each expected entry is the text after the title plus three more newlines, as in "line
        // c\n" becoming "line c\n\n\n\n".
        assertEquals(Arrays.asList("line a\nline b\n\n\n\n", "line c\n\n\n\n"), AssetListLoader.getEntries());
    }
}
