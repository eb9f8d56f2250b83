package com.cyranor.gag.jobs;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Properties;

import gagserver.GagServer;
import gagserver.SurveyService;

/**
 * Runs a test of the whole app: before any app class is loaded, it starts the API server from stubs/ on a
 * free loopback port and sets the settings that point the app at it (the API key the remote-config
 * stand-in hands out, and the base URL that BuildConfig reads once), and the survey service from stubs/
 * that the survey SDK calls (garralin.baseUrl). The server's classes are shared with
 * the test sandboxes, so a test reads the same server that the app talks to ({@link App#server()}).
 */
public class AppRunner extends RobolectricTestRunner {

    /** The API key that the remote-config stand-in hands to the app and the server accepts. */
    public static final String API_KEY = "local-api-key";

    static {
        for (String key : new String[] {"key_gag", "key_gag_dev", "key_ks", "key_ks_dev"}) {
            System.setProperty("gag.remoteConfig." + key, API_KEY);
        }
        GagServer server = GagServer.start(0);
        System.setProperty("gag.baseUrl", server.baseUrl());
        System.getProperties().put(GagServer.class.getName(), server);
        SurveyService surveys = SurveyService.start(0);
        System.setProperty("garralin.baseUrl", surveys.baseUrl());
        System.getProperties().put(SurveyService.class.getName(), surveys);
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** Before Robolectric takes the test's application down, lets the work that the test left going end ({@link App#settle}). */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ReflectionHelpers.callStaticMethod(bootstrappedMethod.getDeclaringClass().getClassLoader(), App.class.getName(), "settle");
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    /** The resources of KS builds when the system property gag.resourceApk names them (the ks-flavour execution). */
    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = super.getBuildSystemApiProperties();
        String apk = System.getProperty("gag.resourceApk");
        if (apk != null) {
            properties.setProperty("android_resource_apk", apk);
        }
        return properties;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                        .doNotAcquirePackage("gagserver.");
        // Named class by class as well: Robolectric tells sandboxes apart by these, not by the package,
        // and would otherwise reuse a sandbox of another runner that loads its own copy of the server.
        File[] classes = new File(GagServer.class.getProtectionDomain().getCodeSource().getLocation().getPath(),
                "gagserver").listFiles((dir, name) -> name.endsWith(".class"));
        for (File file : classes) {
            builder.doNotAcquireClass("gagserver." + file.getName().replace(".class", ""));
        }
        return builder.build();
    }
}
