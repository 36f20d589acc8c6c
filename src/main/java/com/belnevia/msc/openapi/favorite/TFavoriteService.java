/*
 * Declares four favorites operations (clear, delete, query and save) as a blocking Iface and a
 * callback-based AsyncIface, and implements the blocking side in Client. Each Client call starts a
 * named message with sendBegin, writes its non-null arguments using the descriptor rows in _META,
 * and finishes with DC and sendEnd. It then reads the reply fields in a loop that starts with
 * receiveBegin. In a reply, field id 0 holds the return value and field id 1 a TAppException,
 * which is read and thrown; each call sends its request and reads its reply before returning.
 */
package com.belnevia.msc.openapi.favorite;

import com.belnevia.msc.openapi.type.TAppException;

import java.util.concurrent.Future;

import unnamed.bah;
import unnamed.bai;
import unnamed.baj;
import unnamed.bal;
import unnamed.bap;
import unnamed.bar;

public class TFavoriteService {
    /**
     * One row of argument descriptors per operation: row 0 for queryFavorite (query, cursor,
     * count), row 1 for saveBizInfo, row 2 for deleteBizInfo, plus an empty row 3. Client picks
     * rows by index, so reordering them changes which descriptor each argument is sent with.
     */
    public static bal[][] _META = new bal[][]{
            new bal[]{new bal((byte) 12, 1),
                    new bal((byte) 10, 2),
                    new bal((byte) 8, 3)},
            new bal[]{new bal((byte) 10, 1),
                    new bal((byte) 11, 2)},
            new bal[]{new bal((byte) 10, 1),
                    new bal((byte) 11, 2)},
            new bal[0]};

    /**
     * Non-blocking form of the same four operations. Each method takes a baj typed with its result
     * and returns a Future of that type.
     */
    public static interface AsyncIface {
        public abstract Future<Void> clearFavorite(baj<Void> callback)
                throws bah;

        public abstract Future<Void> deleteBizInfo(Long bizId,
                                                   String bizKey, baj<Void> callback)
                throws bah;

        public abstract Future<TFavoritePage> queryFavorite(
                TFavoriteQuery query, Long cursor,
                Integer count, baj<TFavoritePage> callback)
                throws bah;

        public abstract Future<TFavoriteInfo> saveBizInfo(Long bizId,
                                                          String bizKey, baj<TFavoriteInfo> callback)
                throws bah;
    }

    /**
     * Blocking form implemented by Client. TAppException is what field 1 of a reply decodes to.
     */
    public static interface Iface {
        public abstract void clearFavorite() throws TAppException,
                bah;

        public abstract void deleteBizInfo(Long bizId,
                                           String bizKey) throws TAppException, bah;

        public abstract TFavoritePage queryFavorite(
                TFavoriteQuery query, Long cursor,
                Integer count) throws TAppException, bah;

        public abstract TFavoriteInfo saveBizInfo(Long bizId,
                                                  String bizKey) throws TAppException, bah;
    }

    public static class Client extends bai implements
            Iface {
        /**
         * The same protocol object is passed to bai as both input and output, so requests and
         * replies share it.
         */
        public Client(bap prot) {
            super(prot, prot);
        }

        /**
         * Sends the call with no argument fields, then reads the reply. It returns normally only
         * when the reply ends without field 1; a TAppException in field 1 is thrown as soon as it
         * is read.
         */
        public void clearFavorite() throws TAppException, bah {
            sendBegin("clearFavorite");
            this.oprot_.DC();
            sendEnd();

            receiveBegin();
            while (true) {
                bal schemeField = this.iprot_.DK();
                if (schemeField.SJ == 0) {
                    receiveEnd();
                    return;
                }
                // field 1 carries the declared exception
                switch (schemeField.bkg) {
                    case 1:
                        if (schemeField.SJ == 12) {
                            TAppException e = new TAppException();
                            e.read(this.iprot_);
                            throw e;
                        }

                        bar.a(
                                this.iprot_, schemeField.SJ);
                        break;
                    default:
                        bar.a(this.iprot_,
                                schemeField.SJ);
                }
                this.iprot_.DL();
            }
        }

        public void deleteBizInfo(Long bizId, String bizKey)
                throws TAppException, bah {
            // Null arguments are left out of the request, so the other side sees those fields as
            // absent.
            sendBegin("deleteBizInfo");
            if (bizId != null) {
                this.oprot_.a(TFavoriteService._META[2][0]);
                this.oprot_.aW(bizId.longValue());
                this.oprot_.DB();
            }
            if (bizKey != null) {
                this.oprot_.a(TFavoriteService._META[2][1]);
                this.oprot_.writeString(bizKey);
                this.oprot_.DB();
            }
            this.oprot_.DC();
            sendEnd();

            receiveBegin();
            while (true) {
                bal schemeField = this.iprot_.DK();
                if (schemeField.SJ == 0) {
                    receiveEnd();
                    return;
                }
                switch (schemeField.bkg) {
                    case 1:
                        if (schemeField.SJ == 12) {
                            TAppException e = new TAppException();
                            e.read(this.iprot_);
                            throw e;
                        }

                        bar.a(
                                this.iprot_, schemeField.SJ);
                        break;
                    default:
                        bar.a(this.iprot_,
                                schemeField.SJ);
                }
                this.iprot_.DL();
            }
        }

        /**
         * Example: with query null, cursor 5 and count 20, only descriptors _META[0][1] with 5 and
         * _META[0][2] with 20 are sent, followed by DC.
         */
        public TFavoritePage queryFavorite(TFavoriteQuery query,
                                           Long cursor, Integer count) throws TAppException, bah {
            sendBegin("queryFavorite");
            if (query != null) {
                this.oprot_.a(TFavoriteService._META[0][0]);
                query.write(this.oprot_);
                this.oprot_.DB();
            }
            if (cursor != null) {
                this.oprot_.a(TFavoriteService._META[0][1]);
                this.oprot_.aW(cursor.longValue());
                this.oprot_.DB();
            }
            if (count != null) {
                this.oprot_.a(TFavoriteService._META[0][2]);
                this.oprot_.gF(count.intValue());
                this.oprot_.DB();
            }
            this.oprot_.DC();
            sendEnd();

            receiveBegin();
            while (true) {
                bal schemeField = this.iprot_.DK();
                if (schemeField.SJ == 0) {
                    break;
                }
                // field 0 carries the result, field 1 the declared exception
                switch (schemeField.bkg) {
                    // A TFavoritePage in field 0 is returned at once, leaving the loop without
                    // calling DL or receiveEnd.
                    case 0:
                        if (schemeField.SJ == 12) {
                            TFavoritePage _result = new TFavoritePage();
                            _result.read(this.iprot_);
                            return _result;
                        }

                        bar.a(
                                this.iprot_, schemeField.SJ);
                        break;
                    case 1:
                        if (schemeField.SJ == 12) {
                            TAppException e = new TAppException();
                            e.read(this.iprot_);
                            throw e;
                        }

                        bar.a(
                                this.iprot_, schemeField.SJ);
                        break;
                    default:
                        bar.a(this.iprot_,
                                schemeField.SJ);
                }
                this.iprot_.DL();
            }
            // Reached only when the reply has neither a field-0 result nor a field-1 exception, so
            // callers can get null here.
            receiveEnd();
            return null;
        }

        /**
         * Same request shape as deleteBizInfo but with descriptor row 1; it expects a
         * TFavoriteInfo in reply field 0.
         */
        public TFavoriteInfo saveBizInfo(Long bizId, String bizKey)
                throws TAppException, bah {
            sendBegin("saveBizInfo");
            if (bizId != null) {
                this.oprot_.a(TFavoriteService._META[1][0]);
                this.oprot_.aW(bizId.longValue());
                this.oprot_.DB();
            }
            if (bizKey != null) {
                this.oprot_.a(TFavoriteService._META[1][1]);
                this.oprot_.writeString(bizKey);
                this.oprot_.DB();
            }
            this.oprot_.DC();
            sendEnd();

            receiveBegin();
            while (true) {
                bal schemeField = this.iprot_.DK();
                if (schemeField.SJ == 0) {
                    break;
                }
                switch (schemeField.bkg) {
                    case 0:
                        if (schemeField.SJ == 12) {
                            TFavoriteInfo _result = new TFavoriteInfo();
                            _result.read(this.iprot_);
                            return _result;
                        }

                        bar.a(
                                this.iprot_, schemeField.SJ);
                        break;
                    case 1:
                        if (schemeField.SJ == 12) {
                            TAppException e = new TAppException();
                            e.read(this.iprot_);
                            throw e;
                        }

                        bar.a(
                                this.iprot_, schemeField.SJ);
                        break;
                    default:
                        bar.a(this.iprot_,
                                schemeField.SJ);
                }
                this.iprot_.DL();
            }
            // No result or exception field arrived, so null is returned after receiveEnd.
            receiveEnd();
            return null;
        }
    }
}
