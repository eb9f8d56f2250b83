/*
 * Stand-in for DeepLinkDispatch's BaseDeepLinkDelegate (com.airbnb.deeplinkdispatch), which lives
 * in deeplinkdispatch-base, an artifact no registry here serves. The rest of the package (Parser,
 * DeepLinkEntry, DeepLinkUri, DeepLinkResult, DeepLink) comes from the served deeplinkdispatch
 * 3.1.1 jar, and this class uses them.
 *
 * dispatchFrom(activity) takes the URI of the activity's intent, asks the loaders in order for
 * the first entry that matches it, and starts that entry's activity with the URI as its data and
 * as extras: the intent's own extras, the URI's query parameters, the entry's placeholders
 * ({verb}, {id} ...) filled from the URI, DeepLink.IS_DEEP_LINK = true and DeepLink.URI = the URI.
 */
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class BaseDeepLinkDelegate {
    private final List<? extends Parser> loaders;

    public BaseDeepLinkDelegate(List<? extends Parser> loaders) {
        this.loaders = loaders;
    }

    /** The first entry of the loaders, in order, that matches uriString; null when none does. */
    private DeepLinkEntry findEntry(String uriString) {
        for (Parser loader : loaders) {
            DeepLinkEntry entry = loader.parseUri(uriString);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    public DeepLinkResult dispatchFrom(Activity activity) {
        Intent sourceIntent = activity.getIntent();
        Uri uri = sourceIntent.getData();
        if (uri == null) {
            return new DeepLinkResult(false, null, "No Uri in given activity's intent.");
        }
        String uriString = uri.toString();
        DeepLinkEntry entry = findEntry(uriString);
        if (entry == null) {
            return new DeepLinkResult(false, uriString, "No registered entity to handle deep link: " + uriString);
        }
        if (entry.getType() != DeepLinkEntry.Type.CLASS) {
            return new DeepLinkResult(false, uriString, "Only entries of type CLASS are handled: " + uriString);
        }

        Bundle extras = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        DeepLinkUri deepLinkUri = DeepLinkUri.parse(uriString);
        for (String name : deepLinkUri.queryParameterNames()) {
            List<String> values = deepLinkUri.queryParameterValues(name);
            extras.putString(name, values.isEmpty() ? null : values.get(0));
        }
        for (Map.Entry<String, String> parameter : entry.getParameters(uriString).entrySet()) {
            extras.putString(parameter.getKey(), parameter.getValue());
        }
        extras.putBoolean(DeepLink.IS_DEEP_LINK, true);
        extras.putString(DeepLink.URI, uriString);

        Intent intent = new Intent(activity, entry.getActivityClass());
        intent.setAction(sourceIntent.getAction());
        intent.setData(uri);
        intent.putExtras(extras);
        activity.startActivity(intent);
        return new DeepLinkResult(true, uriString, null);
    }
}
