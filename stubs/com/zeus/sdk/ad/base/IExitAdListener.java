/*
 * Stand-in for the Zeus ad SDK's IExitAdListener (outside code): the type alone.
 */
package com.zeus.sdk.ad.base;

public interface IExitAdListener {
}
