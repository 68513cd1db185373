// Stand-in for App Inventor's DesignerComponent: only what TaifunAES uses.
package com.google.appinventor.components.annotations;

public @interface DesignerComponent {
    int version();
    String description();
    com.google.appinventor.components.common.ComponentCategory category();
    boolean nonVisible();
    String iconName();
}
