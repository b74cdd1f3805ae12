// Ad service stand-in: the older version's ad callback.
package com.demo.kuky.thirdadpart;

public abstract class AdCallback {
    public void onAdFailed() {
    }
}
