/*
 * Checks EventProcessor's listener keys on a fresh instance: registering twice, matching keys by
 * case, ignoring an empty key, and stopping delivery after unregister.
 */
package com.weltedor.imsdk.utils.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventProcessorTest {

    /**
     * Records the first argument of each event delivered under its key.
     */
    static class Recorder implements OnEventListener {
        final String key;
        final List<Object> got = new ArrayList<>();

        Recorder(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public void onEvent(Object... args) {
            got.add(args[0]);
        }
    }

    @Test
    public void deliversToListenersOfTheKeyOnceUntilUnregistered() {
        EventProcessor processor = new EventProcessor();
        Recorder signed = new Recorder("event_chat_message_signed");
        Recorder other = new Recorder("event_packet_down");
        assertTrue(processor.register(signed));
        // A second register of the same listener returns false, and the event below still reaches
        // it only once.
        assertFalse(processor.register(signed));
        processor.register(other);

        // The upper-case key still reaches the listener registered in lower case, while the empty
        // key and the post-unregister event reach nobody.
        processor.notifyUpdated("EVENT_CHAT_MESSAGE_SIGNED", "m1");
        processor.notifyUpdated("", "ignored");
        processor.unregister(signed);
        processor.notifyUpdated("event_chat_message_signed", "m2");

        assertEquals(List.of("m1"), signed.got);
        assertTrue(other.got.isEmpty());
    }
}
