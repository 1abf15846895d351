/*
 * Stand-in for the Zeus ad SDK's ISplashAdListener (outside code): the type alone.
 */
package com.zeus.sdk.ad.base;

public interface ISplashAdListener {
}
