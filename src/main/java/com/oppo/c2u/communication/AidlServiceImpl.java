/*
 * Binder implementation that answers client id lookups from the registration service and hands out
 * pending messages taken from the shared queue.
 */
package com.oppo.c2u.communication;

import com.oppo.tunnel.Logger;
import com.oppo.c2u.service.RegistrationService;

import java.util.ArrayList;
import java.util.List;

public class AidlServiceImpl extends AidlServiceStub {
    final OppoAidlService service;

    public AidlServiceImpl(OppoAidlService service) {
        this.service = service;
    }

    @Override
    public synchronized String getClientId(String appId) {
        String clientId = RegistrationService.getClientIdOf(appId);
        Logger.warning("OppoAidlService", "Through aidl obtains clientId => " + clientId);
        return clientId;
    }

    @Override
    public List getMessages(String clientId) {
        return fetchMessages(clientId);
    }

    /**
     * Locks this instance, and the queue's take also locks the queue, so fetches from different
     * binder threads run one at a time; returns null when nothing is queued for the client.
     */
    public synchronized ArrayList fetchMessages(String clientId) {
        return PendingMessageQueue.getInstance().takeMessages(clientId);
    }
}
