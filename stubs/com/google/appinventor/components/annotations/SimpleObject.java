// Stand-in for App Inventor's SimpleObject: only what TaifunAES uses.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external();
}
