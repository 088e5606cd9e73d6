/*
 * Binder interface offering two remote calls: look up a client id for an app id, and fetch a
 * client's pending messages.
 */
package com.oppo.c2u.communication;

import android.os.IInterface;

import java.util.List;

public interface AidlService extends IInterface {
    String getClientId(String appId);

    List getMessages(String clientId);
}
