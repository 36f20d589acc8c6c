// Stand-in for the app's favourites server, which can't be had here. It serves the four favourite
// calls over HTTP on this machine's loopback address, from favourites kept in memory, for one fixed
// signed-in user (sign-in is not rebuilt).
package favoriteserver;

import com.belnevia.msc.openapi.favorite.TFavoriteInfo;
import com.belnevia.msc.openapi.favorite.TFavoritePage;
import com.belnevia.msc.openapi.favorite.TFavoriteQuery;
import com.belnevia.msc.openapi.favorite.TFavoriteService;
import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TStatus;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.transport.TIOStreamTransport;

import unnamed.bah;
import unnamed.bal;
import unnamed.bap;
import unnamed.bar;

public class FavoriteStubServer implements TFavoriteService.Iface {
    private static final long USER_ID = 1L;
    /** The calls in the order of the rows of TFavoriteService._META. */
    private static final List<String> CALLS = List.of("queryFavorite", "saveBizInfo", "deleteBizInfo", "clearFavorite");
    private static final DateTimeFormatter CREATE_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final TreeMap<Long, TFavoriteInfo> favorites = new TreeMap<>();
    private long lastId;

    /** Starts a server on the loopback address and the given port; 0 takes any free one. */
    public static HttpServer start(int port) throws IOException {
        FavoriteStubServer service = new FavoriteStubServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    public static String url(HttpServer server) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (InputStream body = exchange.getRequestBody()) {
            answer(new TBinaryProtocol(new TIOStreamTransport(body, reply)));
            exchange.sendResponseHeaders(200, reply.size());
            exchange.getResponseBody().write(reply.toByteArray());
        } catch (TException e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    /** Reads one call from prot and writes its reply: the result, or TAppException as field 1. */
    private void answer(TBinaryProtocol prot) throws TException {
        TMessage call = prot.readMessageBegin();
        int row = CALLS.indexOf(call.name);
        if (row < 0) {
            throw new TException("unknown call " + call.name);
        }
        bap fields = new bap(prot);
        Object[] values = readArgs(fields, TFavoriteService._META[row]);
        prot.readMessageEnd();
        prot.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
        try {
            serve(row, values, fields);
        } catch (TAppException e) {
            fields.a(new bal((byte) 12, 1));
            fields.DC();
            fields.DB();
        }
        fields.DC();
        prot.writeMessageEnd();
    }

    /** Reads the fields of a call's argument struct into the places of its row of _META. */
    private static Object[] readArgs(bap iprot, bal[] meta) throws bah {
        Object[] values = new Object[meta.length];
        for (bal field = iprot.DK(); field.SJ != 0; field = iprot.DK()) {
            int i = 0;
            while (i < meta.length && (meta[i].bkg != field.bkg || meta[i].SJ != field.SJ)) {
                i++;
            }
            if (i == meta.length) {
                bar.a(iprot, field.SJ);
            } else if (field.SJ == 10) {
                values[i] = iprot.DV();
            } else if (field.SJ == 8) {
                values[i] = iprot.DU();
            } else if (field.SJ == 11) {
                values[i] = iprot.readString();
            } else {
                TFavoriteQuery query = new TFavoriteQuery();
                query.read(iprot);
                values[i] = query;
            }
            iprot.DL();
        }
        return values;
    }

    /** Runs the call of the given row and writes its result as field 0; the void calls write none. */
    private void serve(int row, Object[] values, bap oprot) throws TException {
        switch (row) {
            case 0:
                TFavoritePage page = queryFavorite((TFavoriteQuery) values[0], (Long) values[1], (Integer) values[2]);
                oprot.a(new bal((byte) 12, 0));
                page.write(oprot);
                oprot.DB();
                break;
            case 1:
                TFavoriteInfo info = saveBizInfo((Long) values[0], (String) values[1]);
                oprot.a(new bal((byte) 12, 0));
                info.write(oprot);
                oprot.DB();
                break;
            case 2:
                deleteBizInfo((Long) values[0], (String) values[1]);
                break;
            default:
                clearFavorite();
        }
    }

    private static void require(Long bizId, String bizKey) throws TAppException {
        if (bizId == null || bizKey == null || bizKey.isEmpty()) {
            throw new TAppException();
        }
    }

    public TFavoriteInfo saveBizInfo(Long bizId, String bizKey) throws TAppException {
        require(bizId, bizKey);
        for (TFavoriteInfo info : favorites.values()) {
            if (bizId.equals(info.getBizId()) && bizKey.equals(info.getBizKey())) {
                return info;
            }
        }
        TFavoriteInfo info = new TFavoriteInfo();
        info.setId(++lastId);
        info.setUserId(USER_ID);
        info.setBizId(bizId);
        info.setBizKey(bizKey);
        info.setStatus(TStatus.NORMAL);
        info.setCreateAt(LocalDateTime.now().format(CREATE_AT));
        favorites.put(info.getId(), info);
        return info;
    }

    public TFavoritePage queryFavorite(TFavoriteQuery query, Long cursor, Integer count) {
        List<TFavoriteInfo> items = new ArrayList<>();
        for (TFavoriteInfo info : favorites.tailMap(cursor == null ? Long.MIN_VALUE : cursor, false).values()) {
            if (count != null && items.size() >= count) {
                break;
            }
            if (query != null && query.getType() != null && !query.getType().equals(info.getBizKey())
                    || query != null && query.getBizId() != null && !query.getBizId().equals(info.getBizId())) {
                continue;
            }
            items.add(info);
        }
        TFavoritePage page = new TFavoritePage();
        page.setItems(items);
        if (!items.isEmpty()) {
            page.setCursor(items.get(items.size() - 1).getId());
        }
        return page;
    }

    public void deleteBizInfo(Long bizId, String bizKey) throws TAppException {
        require(bizId, bizKey);
        favorites.values().removeIf(info -> bizId.equals(info.getBizId()) && bizKey.equals(info.getBizKey()));
    }

    public void clearFavorite() {
        favorites.clear();
    }
}
