// Stand-in for MobSDK (com.mob), which no registry serves: the privacy-policy consent that
// ShareSDK waits for. Nothing here sends data, so the consent is only kept.
package com.mob;

public class MobSDK {

    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
