/*
 * Extends the push SDK's PushService without overriding anything, so every behavior comes from the
 * SDK.
 */
package com.app.micai.tianwen.service;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
