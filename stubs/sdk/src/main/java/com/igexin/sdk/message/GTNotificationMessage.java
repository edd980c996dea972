// Stand-in for the GeTui push SDK: a notification message (the app reads none of it).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
