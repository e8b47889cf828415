/*
 * Checks that `needPermissionCheck` stays true until write-storage permission is granted; read
 * permission alone does not count.
 */
package com.pribelio.music.videomaker.editing.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    @Test
    public void storageCheckIsNeededUntilWriteStorageIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionUtil util = new PermissionUtil(app);
        // A fresh Robolectric application has no dangerous permissions granted, so the check is
        // needed.
        assertTrue(util.needPermissionCheck());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue("read alone does not count", util.needPermissionCheck());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertFalse(util.needPermissionCheck());
    }
}
