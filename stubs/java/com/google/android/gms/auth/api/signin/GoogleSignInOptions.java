// Stand-in for Google Sign-In (not rebuilt here): what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions("games");

    private final String scope;

    private GoogleSignInOptions(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }

    public static final class Builder {
        private final GoogleSignInOptions options;

        public Builder(GoogleSignInOptions options) {
            this.options = options;
        }

        /**
         * Copies only the scope; the library's builder can request further scopes.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(options.scope);
        }
    }
}
