/*
 * Keeps one static OnMessageReceived listener and forwards updateUI to it. It returns false while
 * none is set, and setReference(null) detaches the listener.
 */
package com.cyranor.gag.util;

import com.cyranor.gag.view.interfaces.OnMessageReceived;

public class ConversationUpdateControler {


    private static OnMessageReceived reference = null;


    public static boolean updateUI(){
        if(reference == null)
            return false;
        else
            return reference.updateUI();
    }

    public static void setReference(OnMessageReceived reference){
        ConversationUpdateControler.reference = reference;
    }

}
