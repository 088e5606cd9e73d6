package com.oppo.c2u.service;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Not part of the suite: registers an app against a gateway that is already running
 * (the README's tryout) and shows the messages delivered to it for a while.
 * mvn test -Dtest=RegistrationTryout [-Dgateway.address=127.0.0.1] [-Dtryout.seconds=120]
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTryout {

	@Test
	public void registerAgainstTheRunningGateway() throws Exception {
		GatewayFixture.pointAt(System.getProperty("gateway.address", "127.0.0.1"));
		GatewayFixture.startRegistrationService("com.oppo.c2u.intent.REGISTER", "app1", null, "com.example.one");
		GatewayFixture.waitFor("app1 bound", () -> RegistrationService.getClientIdOf("app1") != null);
		System.out.println("app1 is bound as client " + RegistrationService.getClientIdOf("app1")
				+ "; type at the gateway: push app1 <text>");
		int shown = 0;
		for (long end = System.currentTimeMillis() + 1000L * Integer.getInteger("tryout.seconds", 120);
				System.currentTimeMillis() < end; Thread.sleep(100)) {
			shadowOf(Looper.getMainLooper()).idle();
			List<Intent> delivered = GatewayFixture.broadcasts("com.example.one.MESSAGE");
			for (; shown < delivered.size(); shown++) {
				System.out.println("delivered to com.example.one: " + delivered.get(shown).getStringExtra("msgId"));
			}
		}
		PushService.engine.stop();
	}
}
