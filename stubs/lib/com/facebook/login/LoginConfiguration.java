/*
 * Stand-in for the Facebook SDK (facebook-login, which no registry here serves): what a login
 * asks for, the permissions.
 */
package com.facebook.login;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LoginConfiguration {

    private final Set<String> permissions;

    public LoginConfiguration(Collection<String> permissions) {
        this.permissions = Collections.unmodifiableSet(new LinkedHashSet<>(permissions));
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
