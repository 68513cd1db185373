// Stand-in for App Inventor's UsesLibraries: only what TaifunAES uses.
package com.google.appinventor.components.annotations;

public @interface UsesLibraries {
    String libraries();
}
