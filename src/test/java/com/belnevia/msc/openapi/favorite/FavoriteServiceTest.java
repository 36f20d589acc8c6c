/*
 * Exercises the four favorite calls over HTTP through the binary protocol. Before each test, start
 * builds a new service, so its favorites and id counter begin empty and ids start again at 1. The
 * tests cover save returning the same record for a repeated pair, filtering by type or by bizId,
 * and cursor paging. They also cover deleting one bizId-and-key pair, clearing, and a refused save
 * followed by a working one.
 */
package com.belnevia.msc.openapi.favorite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TStatus;
import com.sun.net.httpserver.HttpServer;

import favoriteserver.FavoriteStubServer;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.bap;

class FavoriteServiceTest {
    private HttpServer server;
    private TFavoriteService.Client client;

    @BeforeEach
    void start() throws Exception {
        server = FavoriteStubServer.start(0);
        client = new TFavoriteService.Client(new bap(new TBinaryProtocol(new THttpClient(FavoriteStubServer.url(server)))));
    }

    /**
     * stop(0) closes the server without waiting for open exchanges, so each test's port is
     * released before the next test starts.
     */
    @AfterEach
    void stop() {
        server.stop(0);
    }

    /**
     * Either argument may be null; the queries below use this to filter by type alone or by bizId
     * alone.
     */
    private static TFavoriteQuery query(String type, Long bizId) {
        TFavoriteQuery query = new TFavoriteQuery();
        query.setType(type);
        query.setBizId(bizId);
        return query;
    }

    private static List<Long> bizIds(TFavoritePage page) {
        return page.getItems().stream().map(TFavoriteInfo::getBizId).collect(Collectors.toList());
    }

    @Test
    void saveReturnsTheStoredFavorite() throws Exception {
        TFavoriteInfo info = client.saveBizInfo(101L, FavoriteConstants.ACTIVITY_PUBLISH);

        assertEquals(1L, info.getId());
        assertEquals(101L, info.getBizId());
        assertEquals(FavoriteConstants.ACTIVITY_PUBLISH, info.getBizKey());
        assertEquals(TStatus.NORMAL, info.getStatus());
        // Saving the same bizId and key again returns the stored favorite with id 1 rather than a
        // new id 2.
        assertEquals(1L, client.saveBizInfo(101L, FavoriteConstants.ACTIVITY_PUBLISH).getId());
    }

    @Test
    void queryFiltersAndPages() throws Exception {
        client.saveBizInfo(101L, FavoriteConstants.ACTIVITY_PUBLISH);
        client.saveBizInfo(102L, "Other");
        client.saveBizInfo(103L, FavoriteConstants.ACTIVITY_PUBLISH);
        client.saveBizInfo(104L, FavoriteConstants.ACTIVITY_PUBLISH);

        // 102 is saved under another key, so the filter by type must leave it out while keeping
        // the save order 101, 103, 104.
        assertEquals(List.of(101L, 103L, 104L), bizIds(client.queryFavorite(query(FavoriteConstants.ACTIVITY_PUBLISH, null), null, null)));
        assertEquals(List.of(102L), bizIds(client.queryFavorite(query(null, 102L), null, null)));

        // A null query with page size 2 walks all four saves in id order. The third request starts
        // after 104 and comes back empty and without a cursor, which is how a caller sees that the
        // list has ended.
        TFavoritePage first = client.queryFavorite(null, null, 2);
        assertEquals(List.of(101L, 102L), bizIds(first));
        TFavoritePage second = client.queryFavorite(null, first.getCursor(), 2);
        assertEquals(List.of(103L, 104L), bizIds(second));
        TFavoritePage last = client.queryFavorite(null, second.getCursor(), 2);
        assertEquals(List.of(), bizIds(last));
        assertNull(last.getCursor());
    }

    @Test
    void deleteAndClearRemoveFavorites() throws Exception {
        client.saveBizInfo(101L, FavoriteConstants.ACTIVITY_PUBLISH);
        // This is the same bizId under another key; delete must match both, so this favorite
        // survives the deletion of 101 under the publish key.
        client.saveBizInfo(101L, "Other");
        client.saveBizInfo(102L, FavoriteConstants.ACTIVITY_PUBLISH);

        client.deleteBizInfo(101L, FavoriteConstants.ACTIVITY_PUBLISH);
        assertEquals(List.of(101L, 102L), bizIds(client.queryFavorite(null, null, null)));
        assertEquals("Other", client.queryFavorite(null, null, null).getItems().get(0).getBizKey());

        client.clearFavorite();
        assertEquals(List.of(), bizIds(client.queryFavorite(null, null, null)));
    }

    @Test
    void refusedSaveThrowsAndTheClientGoesOn() throws Exception {
        // An empty key is refused with the declared TAppException rather than a transport error,
        // and the next call on the same client still gets its reply.
        assertThrows(TAppException.class, () -> client.saveBizInfo(101L, ""));

        assertEquals(101L, client.saveBizInfo(101L, FavoriteConstants.ACTIVITY_PUBLISH).getBizId());
    }
}
