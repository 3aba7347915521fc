// Stands in for DialogV3 (com.kongzue.dialog), which no registry here serves: what every dialog offers
// its button listeners.
package com.kongzue.dialog.util;

public abstract class BaseDialog {
    /** Closes the dialog. */
    public abstract void doDismiss();
}
