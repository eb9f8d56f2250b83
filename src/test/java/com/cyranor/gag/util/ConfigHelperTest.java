/*
 * Exercises ConfigHelper's key-value store through Robolectric's application context. It covers
 * reads of unset keys, writes of numbers, strings, booleans and null, and objects stored and then
 * read back as a given class, including the case where the stored text cannot be parsed as that
 * class.
 */
package com.cyranor.gag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.cyranor.gag.data.model.AskSettingM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigHelperTest {

    /**
     * Robolectric's application context, whose preferences back every ConfigHelper call here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anUnwrittenKeyReadsAsEmpty() {
        // A missing key reads as the empty string, not null, while booleans fall back to the
        // default passed in, so both defaults are tried.
        assertEquals("", ConfigHelper.ReadConfig(context, "HIDE_TOOLTIP_MHO"));
        assertFalse(ConfigHelper.ReadConfigBoolean(context, "VERSION_CHECKED", false));
        assertTrue(ConfigHelper.ReadConfigBoolean(context, "VERSION_CHECKED", true));
        assertNull(ConfigHelper.ReadObjectConfig(context, "me", AskSettingM.class));
    }

    @Test
    public void valuesAreKeptAsTheirTextAndNullRemovesThem() {
        // The int 1 is stored as text and comes back as "1".
        ConfigHelper.WriteConfig(context, "app_starts", 1);
        assertEquals("1", ConfigHelper.ReadConfig(context, "app_starts"));
        ConfigHelper.WriteConfig(context, "user_verified", "yes");
        assertEquals("yes", ConfigHelper.ReadConfig(context, "user_verified"));
        // Writing null removes the key, which then reads as empty, like a key never written.
        ConfigHelper.WriteConfig(context, "user_verified", null);
        assertEquals("", ConfigHelper.ReadConfig(context, "user_verified"));

        ConfigHelper.WriteConfigBoolean(context, "VERSION_CHECKED", true);
        assertTrue(ConfigHelper.ReadConfigBoolean(context, "VERSION_CHECKED", false));
    }

    @Test
    public void objectsComeBackAsTheClassAsked() {
        AskSettingM settings = new AskSettingM();
        settings.setAnonymus(true);
        settings.setGenderTarget(1);
        settings.setInviteUsers(new ArrayList<>(Arrays.asList(4, 9)));
        // Written under a key that is read back below with the class to rebuild.
        ConfigHelper.WriteObjectConfig(context, "ask_settings", settings);

        // The result needs a cast, since the class is passed as an argument rather than inferred.
        AskSettingM read = (AskSettingM) ConfigHelper.ReadObjectConfig(context, "ask_settings", AskSettingM.class);
        assertTrue(read.isAnonymus());
        assertEquals(1, read.getGenderTarget());
        // The list survives the round trip with its order.
        assertEquals(Arrays.asList(4, 9), read.getInviteUsers());
    }

    @Test
    public void textThatIsNotTheClassReadsAsNull() {
        // WriteConfig puts unparsable text under the same key ReadObjectConfig reads, which tests
        // the failure path: it answers null rather than throwing.
        ConfigHelper.WriteConfig(context, "ask_settings", "not json {");
        assertNull(ConfigHelper.ReadObjectConfig(context, "ask_settings", AskSettingM.class));
    }
}
