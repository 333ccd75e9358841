/*
 * Drives BackgroundServicePlugin through Cordova's execute entry inside a Robolectric-built
 * CordovaApp, with every callback result recorded in a list. It checks that "nativeAction" is
 * accepted, starts BackgroundService and reports OK, while an unknown action is refused with
 * NO_RESULT.
 */
package com.fentevo.serviceplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.fentevo.dtdc.BackgroundService;
import com.fentevo.dtdc.CordovaApp;
import com.fentevo.dtdc.TestApp;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServicePluginTest {

    @Test
    public void nativeActionStartsUploadAndUnknownActionGivesNoResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CordovaApp activity = Robolectric.buildActivity(CordovaApp.class).setup().get();
        CordovaPlugin plugin = TestApp.plugin(activity, "BackgroundServicePlugin");
        List<PluginResult> results = new ArrayList<PluginResult>();
        CallbackContext callback = TestApp.callback(activity, results);
        // Drains the services queued during the activity's setup, so the next started service read
        // below can only come from the plugin's action.
        while (shadowOf(app).getNextStartedService() != null) {
            // the activity's own start-up services
        }

        assertTrue(plugin.execute("nativeAction", new JSONArray(), callback));
        assertEquals(BackgroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Status is compared by ordinal because getStatus returns an int.
        assertEquals(PluginResult.Status.OK.ordinal(), results.get(0).getStatus());

        assertFalse(plugin.execute("somethingElse", new JSONArray(), callback));
        // The refused action's result is the second entry, after nativeAction's OK.
        assertEquals(PluginResult.Status.NO_RESULT.ordinal(), results.get(1).getStatus());
    }
}
