// Stand-in for com.wintertree.ssce: the spelling engine's licence key holder; it only keeps the key it is given.
package com.wintertree.ssce;

public class LicenseKey {
    private static int key;

    public static void setKey(int k) {
        key = k;
    }

    public static int getKey() {
        return key;
    }
}
