/*
 * Runs the favorite calls end to end against a server started on a free port. Each command-line
 * argument is saved as a favorite of the publish type, and the list is printed page by page. The
 * favorite of the first argument is then deleted, and at the end all favorites are cleared. A
 * TAppException from any call skips the remaining steps. The process exits with status 1 only
 * after the server has been stopped.
 */
import com.belnevia.msc.openapi.favorite.FavoriteConstants;
import com.belnevia.msc.openapi.favorite.TFavoriteInfo;
import com.belnevia.msc.openapi.favorite.TFavoritePage;
import com.belnevia.msc.openapi.favorite.TFavoriteQuery;
import com.belnevia.msc.openapi.favorite.TFavoriteService;
import com.belnevia.msc.openapi.type.TAppException;
import com.sun.net.httpserver.HttpServer;

import favoriteserver.FavoriteStubServer;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;

import unnamed.bah;
import unnamed.bap;

/**
 * The library's example: saves each bizId of the command line as a favorite on the stand-in
 * favourites server, pages through them, deletes the first, then clears them all.
 */
public class FavoriteExample {
    /**
     * Kept small so that a few arguments span several pages: with three bizIds, the first query
     * returns 2 items and the loop asks for a second page.
     */
    private static final int PAGE_SIZE = 2;

    public static void main(String[] args) throws Exception {
        HttpServer server = FavoriteStubServer.start(0);
        boolean refused = false;
        try {
            // The Thrift binary protocol is wrapped in bap because the client takes a bap rather
            // than a libthrift TProtocol.
            TFavoriteService.Client client = new TFavoriteService.Client(
                    new bap(new TBinaryProtocol(new THttpClient(FavoriteStubServer.url(server)))));
            // A non-numeric argument makes Long.valueOf throw NumberFormatException, which the
            // catch does not take; the finally block still stops the server.
            for (String bizId : args) {
                System.out.println("saved " + describe(
                        client.saveBizInfo(Long.valueOf(bizId), FavoriteConstants.ACTIVITY_PUBLISH)));
            }
            printFavorites(client);
            if (args.length > 0) {
                client.deleteBizInfo(Long.valueOf(args[0]), FavoriteConstants.ACTIVITY_PUBLISH);
                System.out.println("deleted " + args[0]);
                printFavorites(client);
            }
            client.clearFavorite();
            System.out.println("cleared");
            printFavorites(client);
        } catch (TAppException e) {
            System.out.println("refused");
            refused = true;
        } finally {
            server.stop(0);
        }
        // The exit comes after the finally block because calling System.exit inside the try would
        // skip server.stop.
        if (refused) {
            System.exit(1);
        }
    }

    /** Queries the favorites of the example's type in pages, following the cursor. */
    private static void printFavorites(TFavoriteService.Client client) throws bah {
        TFavoriteQuery query = new TFavoriteQuery();
        query.setType(FavoriteConstants.ACTIVITY_PUBLISH);
        // The first request is sent with no cursor and prints as "page after null".
        Long cursor = null;
        TFavoritePage page;
        // A full page triggers another request from that page's cursor, and a shorter page ends
        // the loop. With exactly 4 favorites, the third request therefore fetches an empty page.
        do {
            page = client.queryFavorite(query, cursor, PAGE_SIZE);
            System.out.println("page after " + cursor + ": " + page.getItems().size() + " favorite(s)");
            for (TFavoriteInfo info : page.getItems()) {
                System.out.println("  " + describe(info));
            }
            cursor = page.getCursor();
        } while (page.getItems().size() == PAGE_SIZE);
    }

    private static String describe(TFavoriteInfo info) {
        return "id=" + info.getId() + " bizKey=" + info.getBizKey() + " bizId=" + info.getBizId()
                + " status=" + info.getStatus() + " createAt=" + info.getCreateAt();
    }
}
