package com.almefen.video.custom.pstr;

import android.content.Context;
import android.content.Intent;

/**
 * Constants for registration and the in-app broadcast that carries messages to the UI.
 */
public final class CommonUtilities {

    // give your server registration url here
    static final String SERVER_URL = "http://gcm.example/gcm_server_php/register.php";

    // Google project id
    public static final String SENDER_ID = "YOUR_SENDER_ID";

    /**
     * Tag used on log messages.
     */
    static final String TAG = "Demo GCM";

    /**
     * Receivers must filter on this exact action string and read the text from EXTRA_MESSAGE.
     */
    static final String DISPLAY_MESSAGE_ACTION =
            "com.frontlink.DISPLAY_MESSAGE";

    static final String EXTRA_MESSAGE = "message";

    /**
     * Notifies UI to display a message.
     *
     * @param context application's context.
     * @param message message to be displayed.
     */
    public static void displayMessage(Context context, String message) {
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }


}
