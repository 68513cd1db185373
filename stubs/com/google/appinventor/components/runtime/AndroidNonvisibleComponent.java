// Stand-in for App Inventor's AndroidNonvisibleComponent: only what TaifunAES uses.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {
    protected AndroidNonvisibleComponent(Form form) {
    }
}
