// Stand-in for App Inventor's Form: only what TaifunAES uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** App Inventor's screen: an Activity that holds its components. */
public class Form extends Activity implements ComponentContainer {
    public Form $form() {
        return this;
    }

    public Activity $context() {
        return this;
    }
}
