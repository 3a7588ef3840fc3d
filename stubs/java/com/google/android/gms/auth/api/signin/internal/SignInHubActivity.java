// Stand-in for Google Sign-In (not rebuilt here): the sign-in screen. There is no account to choose, so it
// returns at once with the local player's sign-in.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent(GoogleSignInClient.ACTION_SIGN_IN));
        finish();
    }
}
