// Stand-in for App Inventor's Component: only what TaifunAES uses.
package com.google.appinventor.components.runtime;

public interface Component {
}
