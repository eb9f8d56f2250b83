/*
 * Stand-in for android-youtube-player (the served 12.1.0 lacks IFramePlayerOptions.Builder(Context)
 * and is Kotlin): the options of the embedded player, as IFrame player parameters.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class IFramePlayerOptions {

    private final Map<String, Integer> parameters;

    private IFramePlayerOptions(Map<String, Integer> parameters) {
        this.parameters = Collections.unmodifiableMap(new LinkedHashMap<>(parameters));
    }

    /** The IFrame player parameters by name (controls, rel, iv_load_policy, cc_load_policy). */
    public Map<String, Integer> getParameters() {
        return parameters;
    }

    public static final class Builder {

        private final Map<String, Integer> parameters = new LinkedHashMap<>();

        public Builder(Context context) {
        }

        /** 1 shows the player controls, 0 hides them. */
        public Builder controls(int controls) {
            parameters.put("controls", controls);
            return this;
        }

        /** 1 shows related videos at the end, 0 does not. */
        public Builder rel(int rel) {
            parameters.put("rel", rel);
            return this;
        }

        /** 1 shows video annotations, 3 hides them. */
        public Builder ivLoadPolicy(int ivLoadPolicy) {
            parameters.put("iv_load_policy", ivLoadPolicy);
            return this;
        }

        /** 1 shows captions by default. */
        public Builder ccLoadPolicy(int ccLoadPolicy) {
            parameters.put("cc_load_policy", ccLoadPolicy);
            return this;
        }

        public IFramePlayerOptions build() {
            return new IFramePlayerOptions(parameters);
        }
    }
}
