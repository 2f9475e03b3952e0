/*
 * Checks that a patch named by the server is saved on first start. When the versions table names a
 * patch ("buding"), the main screen starts PatchLoadService, which stores the file under its files
 * directory and then stops itself.
 */
package com.community.xinyi.service;

import android.content.Intent;

import com.community.xinyi.ServerTestCase;
import com.community.xinyi.module.MainTab.MainActivity;
import com.community.xinyi.module.MainTab.MainActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class PatchLoadServiceTest extends ServerTestCase {

    @Test
    public void patchNamedByTheServerIsSavedForTheNextStart() throws Exception {
        byte[] patch = "patch".getBytes(StandardCharsets.UTF_8);
        server.table("versions").get(0).getAsJsonObject().addProperty("buding", "/files/p.jar");
        server.files.put("p.jar", patch);
        MainActivity main = MainActivityTest.openMain();
        Intent started = shadowOf(main).getNextStartedService();
        // Other services may start first, so started intents are skipped until the patch service's
        // turns up.
        while (started != null && !PatchLoadService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(main).getNextStartedService();
        }
        assertNotNull(started);

        // Robolectric does not run the started service, so it is built from the intent, with start
        // id 1.
        PatchLoadService service = Robolectric.buildService(PatchLoadService.class, started).create().startCommand(0, 1).get();
        // The service stops itself once the download is written.
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        File saved = new File(service.getFilesDir(), "xinyidocotor1/patch.jar");
        assertArrayEquals(patch, Files.readAllBytes(saved.toPath()));
    }
}
