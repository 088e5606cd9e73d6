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
    public synchronized String getClientId(String packageName) {
        String clientId;
        clientId = RegistrationService.getClientIdOf(packageName);
        Logger.warning("OppoAidlService", "Through aidl obtains clientId => " + clientId);
        return clientId;
    }

    @Override
    public List getMessages(String packageName) {
        return fetchMessages(packageName);
    }

    public synchronized ArrayList fetchMessages(String packageName) {
        return PendingMessageQueue.getInstance().takeMessages(packageName);
    }
}
