/*
 * Stand-in for the Zeus SDK's login token (outside code): the type alone.
 */
package com.zeus.sdk.param;

public class AresToken {
}
