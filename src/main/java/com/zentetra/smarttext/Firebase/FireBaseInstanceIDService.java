/*
 * Each time the Firebase instance ID token is refreshed, this runs the base handling and then asks
 * the instance ID for its current token.
 */
package com.zentetra.smarttext.Firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FireBaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        FirebaseInstanceId.getInstance().getToken();
    }
}
