package com.Garrelio.sdk.event;

/**
 * The game's callback for the floating menu, handed to FloatService by SdkUtil.saveRoleInfo.
 */
public interface FloatCallback {
}
