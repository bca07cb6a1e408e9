/*
 * Tests of the card tile service through the TileHost binder returned by onBind. The host runs on
 * a main-looper Handler, so the helpers idle that looper before reading the bytes the fake
 * callback stored in received. They parse those bytes as a TileProto and gather the texts of the
 * first timeline entry's layout depth first. The tests cover the card layout with active-tile
 * registration and removal, the fallback when signed out, three requests that get no answer, and
 * the resources path.
 */
package uk.co.vesopa.vesopa_loyalty.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutElementProto;
import unnamed.MessageBuilder;
import unnamed.ResourcesCallback;
import unnamed.ResourcesProto;
import unnamed.ResourcesRequestData;
import unnamed.ResourcesRequestProto;
import unnamed.TileCallback;
import unnamed.TileHost;
import unnamed.TileProto;
import unnamed.TileRequestData;
import unnamed.TileRequestProto;
import unnamed.TileServiceBase;

@RunWith(RobolectricTestRunner.class)
public class CardTileServiceTest {
    /**
     * Last payload any callback delivered; it is reset to null before each request, so a null
     * afterwards means no answer came.
     */
    private byte[] received;

    /** Answers both callbacks by keeping the bytes. */
    private final class Callback implements TileCallback, ResourcesCallback {
        @Override
        public void updateTileData(int version, byte[] data) {
            received = data;
        }

        @Override
        public void updateResources(int version, byte[] data) {
            received = data;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    private static TileHost bind() {
        // Runs the service through its creation lifecycle and casts its binder, which
        // TileServiceBase.onBind creates once per service instance and then reuses.
        return (TileHost) Robolectric.setupService(CardTileService.class).onBind(new Intent());
    }

    private List<String> requestTileTexts(int version, byte[] request) throws Exception {
        return requestTileTexts(bind(), version, request);
    }

    private List<String> requestTileTexts(TileHost host, int version, byte[] request) throws Exception {
        received = null;
        host.onTileRequest(42, new TileRequestData(version, request), new Callback());
        // Runs the work queued on the main looper so that the callback has fired, if it ever will,
        // before received is checked.
        shadowOf(Looper.getMainLooper()).idle();
        if (received == null) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        // Reads only the first timeline entry; an empty timeline would make get(0) throw rather
        // than return null.
        collect(TileProto.parseFrom(received).getTileTimeline().getTimelineEntriesList().get(0).getLayout().getRoot(), texts);
        return texts;
    }

    private static void collect(LayoutElementProto element, List<String> texts) {
        if (element.hasText()) {
            texts.add(element.getText().getText().getValue());
        }
        List<LayoutElementProto> children = element.hasBox() ? element.getBox().getContentsList()
                : element.hasColumn() ? element.getColumn().getContentsList() : new ArrayList<>();
        for (LayoutElementProto child : children) {
            collect(child, texts);
        }
    }

    private static byte[] emptyRequest() {
        return TileRequestProto.newBuilder().build().toByteArray();
    }

    @Test
    public void tileShowsCardPointsAndButton() throws Exception {
        Context context = TestStore.put(true, 1, "Gold Card");
        TileHost host = bind();
        List<String> texts = requestTileTexts(host, 1, emptyRequest());
        // With a single point, the unit text is the singular "point". The first four texts, in
        // depth-first order, must be exactly these.
        assertEquals(List.of("Gold Card", "1", "point", "Show my card"), texts.subList(0, 4));
        SharedPreferences activeTiles = context.getSharedPreferences(TileServiceBase.ACTIVE_TILES_PREFS, 0);
        // The key is the tile id, a colon and the flattened component name, as built in
        // TileServiceBase, so a request for tile 42 stores a key starting with "42:".
        assertTrue(activeTiles.getAll().keySet().iterator().next().startsWith("42:"));
        host.onTileRemoveEvent(42);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activeTiles.getAll().isEmpty());
    }

    @Test
    public void tileFallsBackToAppNameAndAsksToSignIn() throws Exception {
        Context context = TestStore.put(false, 0, "");
        List<String> texts = requestTileTexts(1, emptyRequest());
        // With the store holding no sign-in and an empty card name, the title must equal the app's
        // name resource.
        assertEquals(context.getString(com.vesopaepos.pontardawerfc.R.string.app_name), texts.get(0));
        assertTrue(texts.contains("Sign in on your phone"));
    }

    @Test
    public void wrongVersionBadBytesOrNoServiceGetNoAnswer() throws Exception {
        TestStore.put(true, 3, "Card");
        assertNull(requestTileTexts(2, emptyRequest()));
        assertNull(requestTileTexts(1, new byte[] {(byte) 0xff}));
        // The host is built with a null service, so no tile can be produced and the callback must
        // never be called.
        assertNull(requestTileTexts(new TileHost(null, new Handler(Looper.getMainLooper())), 1, emptyRequest()));
    }

    @Test
    public void resourcesRequestIsAnsweredThroughTheAdapter() throws Exception {
        MessageBuilder request = ResourcesRequestProto.newBuilder();
        request.ensureMutable();
        received = null;
        bind().onResourcesRequest(42, new ResourcesRequestData(1, request.build().toByteArray()), new Callback());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CardTileService.RESOURCES_VERSION, ResourcesProto.parseFrom(received).getVersion());
    }
}
