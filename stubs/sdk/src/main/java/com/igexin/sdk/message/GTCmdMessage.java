// Stand-in for the GeTui push SDK: a command result (the app reads none of it).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
