package com.cyranor.gag.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyranor.gag.di.module.AppDeepLinkModuleLoader;
import com.cyranor.gag.di.module.LibraryDeepLinkModuleLoader;

public class DeepLinkActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the link to the screen its loaders register for it, then finishes at once, so this
        // activity never shows a layout.
        DeepLinkDelegate deepLinkDelegate = new DeepLinkDelegate(new AppDeepLinkModuleLoader(), new LibraryDeepLinkModuleLoader());
        deepLinkDelegate.dispatchFrom(this);
        finish();
    }
}
