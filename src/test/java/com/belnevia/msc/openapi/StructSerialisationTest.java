/*
 * Checks two ways the favorite and dictionary structs travel as bytes. Four tests push a filled
 * struct through Java object serialisation and compare its fields afterwards. The last test writes
 * a TFavoriteInfo with the binary protocol and reads those bytes into a TFavoriteQuery. That shows
 * read passes over fields it cannot place and keeps the values already set.
 */
package com.belnevia.msc.openapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.belnevia.msc.openapi.dict.TDepartment;
import com.belnevia.msc.openapi.dict.TItem;
import com.belnevia.msc.openapi.dict.TSchool;
import com.belnevia.msc.openapi.favorite.TFavoriteInfo;
import com.belnevia.msc.openapi.favorite.TFavoritePage;
import com.belnevia.msc.openapi.favorite.TFavoriteQuery;
import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.msc.openapi.type.TStatus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.bak;
import unnamed.bau;

class StructSerialisationTest {
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T struct) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream is closed before toByteArray is called, so all of its buffered bytes are in
        // the array.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(struct);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    /**
     * Sets all eleven fields with fixed values, and only id comes from the argument, so two
     * results differ in id alone.
     */
    private static TFavoriteInfo favorite(long id) {
        TFavoriteInfo info = new TFavoriteInfo();
        info.setId(id);
        info.setDomain(2);
        info.setUserId(3L);
        info.setBizKey("ActivityPublish");
        info.setBizId(101L);
        info.setBizTitle("title");
        info.setBizSummary("summary");
        info.setBizOrigin("origin");
        // TFile holds no fields, so after the trip the test can only check that a photo object
        // came back at all.
        info.setPhoto(new TFile());
        info.setStatus(TStatus.NORMAL);
        info.setCreateAt("2026-12-17 10:00:00");
        return info;
    }

    @Test
    void schoolSurvivesJavaSerialisation() throws Exception {
        TSchool school = new TSchool();
        school.setCode("S1");
        school.setName("North School");
        school.setShortName("North");
        school.setIconUrl("icon.png");
        // TItem and TDepartment hold no fields, so only the list sizes, 2 and 1, can be compared
        // after the trip.
        school.setCampuses(List.of(new TItem(), new TItem()));
        school.setDepartments(List.of(new TDepartment()));
        school.setTs(42L);

        TSchool back = roundTrip(school);

        assertEquals("S1", back.getCode());
        assertEquals("North School", back.getName());
        assertEquals("North", back.getShortName());
        assertEquals("icon.png", back.getIconUrl());
        assertEquals(2, back.getCampuses().size());
        assertEquals(1, back.getDepartments().size());
        assertEquals(42L, back.getTs());
    }

    @Test
    void favoriteInfoSurvivesJavaSerialisation() throws Exception {
        TFavoriteInfo back = roundTrip(favorite(7));

        assertEquals(7L, back.getId());
        assertEquals(2, back.getDomain());
        assertEquals(3L, back.getUserId());
        assertEquals("ActivityPublish", back.getBizKey());
        assertEquals(101L, back.getBizId());
        assertEquals("title", back.getBizTitle());
        assertEquals("summary", back.getBizSummary());
        assertEquals("origin", back.getBizOrigin());
        assertNotNull(back.getPhoto());
        assertEquals(TStatus.NORMAL, back.getStatus());
        assertEquals("2026-12-17 10:00:00", back.getCreateAt());
    }

    @Test
    void favoritePageSurvivesJavaSerialisation() throws Exception {
        TFavoritePage page = new TFavoritePage();
        page.setCursor(8L);
        // Ids 7 and 8 let the test check order: the item at index 1 must still carry id 8 after
        // the trip.
        page.setItems(List.of(favorite(7), favorite(8)));

        TFavoritePage back = roundTrip(page);

        assertEquals(8L, back.getCursor());
        assertEquals(2, back.getItems().size());
        assertEquals(8L, back.getItems().get(1).getId());
    }

    @Test
    void favoriteQuerySurvivesJavaSerialisation() throws Exception {
        TFavoriteQuery query = new TFavoriteQuery();
        query.setType("ActivityPublish");
        query.setBizId(101L);

        TFavoriteQuery back = roundTrip(query);

        assertEquals("ActivityPublish", back.getType());
        assertEquals(101L, back.getBizId());
    }

    @Test
    void readSkipsUnknownIdsAndWrongTypesAndKeepsValues() throws Exception {
        // TFavoriteInfo's fields 1 and 2 are an i64 and an i32 where TFavoriteQuery expects a
        // string and an i64; its fields 3 to 11, the photo struct among them, are unknown ids.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // bak over bau writes the binary protocol straight into the byte array, with no message
        // header around the struct, so read below starts at its first field.
        favorite(7).write(new bak(new bau(bytes)));
        TFavoriteQuery query = new TFavoriteQuery();
        query.setType("kept");
        // These values are set before read so that an overwrite by the incoming field 1 or field 2
        // would show up in the assertions.
        query.setBizId(5L);

        query.read(new bak(new bau(new ByteArrayInputStream(bytes.toByteArray()))));

        assertEquals("kept", query.getType());
        assertEquals(5L, query.getBizId());
    }
}
