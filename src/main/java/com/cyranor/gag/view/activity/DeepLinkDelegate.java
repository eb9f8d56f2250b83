package com.cyranor.gag.view.activity;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.Parser;
import com.cyranor.gag.di.module.AppDeepLinkModuleLoader;
import com.cyranor.gag.di.module.LibraryDeepLinkModuleLoader;

import java.util.Arrays;

/**
 * Delegate that hands incoming deep links to the app and library module loaders.
 */
public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    public DeepLinkDelegate(AppDeepLinkModuleLoader appLoader, LibraryDeepLinkModuleLoader libraryLoader) {
        // Both loaders are passed to the base delegate as parsers, with the app loader first and
        // the library loader second.
        super(Arrays.asList(new Parser[]{appLoader, libraryLoader}));
    }
}
