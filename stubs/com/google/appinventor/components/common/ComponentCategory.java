// Stand-in for App Inventor's ComponentCategory: only what TaifunAES uses.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
