package com.pribelio.music.videomaker.editing.api;


import android.provider.Settings;

import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import server.ShareServer;

/**
 * Test support: the server stand-in (one per class loader, on a free port, data in a temporary
 * folder), the app's two base-URL settings pointed at it, no login kept, and what a phone has for the share
 * calls: an ANDROID_ID and
 * Retrofit calling back on the main thread (it tells Android apart by
 * the VM name, which is not "Dalvik" on the test JVM).
 */
public final class ServerHost {
    private static ShareServer server;

    public static synchronized ShareServer start() throws IOException {
        if (server == null) {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, ServerHost.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            File dir = Files.createTempDirectory("share-server").toFile();
            server = new ShareServer(0, dir);
        }
        server.uploadLifetimeMillis = 15 * 60 * 1000;
        synchronized (server.hits) {
            server.hits.clear();
        }
        SharePrefUtils.setTokenId("");
        SharePrefUtils.setTimeLoginSuccessful("");
        SharePrefUtils.setBaseUrlForCallApi(server.baseUrl());
        SharePrefUtils.setBaseUrlMusic(server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "3f2a9c0d5e6b7a81");
        return server;
    }

    public static int hits(String path) {
        synchronized (server.hits) {
            return server.hits.getOrDefault(path, 0);
        }
    }
}
