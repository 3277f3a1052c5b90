/*
 * Declares the Retrofit endpoints the app uses against one server script. Every method targets the
 * relative path mCheckerAPI and selects the server-side operation through the method query value
 * the caller passes. Reads, such as login, dashboard, version, key and the SIPA, installation and
 * checklist lookups, share that path with the post and insert writes, so the method string is all
 * that tells them apart. Every parameter except the login password travels in the URL query
 * string, URL-encoded by Retrofit. Each declaration yields a Call that sends nothing until execute
 * or enqueue runs it, and a Call can be run only once.
 */
package id.co.eldaza.mymobilechecker.connection;

import id.co.eldaza.mymobilechecker.model.ResponseAWSKey;
import id.co.eldaza.mymobilechecker.model.ResponseChecklist;
import id.co.eldaza.mymobilechecker.model.ResponseChecklistDetail;
import id.co.eldaza.mymobilechecker.model.ResponseChecklistHeader;
import id.co.eldaza.mymobilechecker.model.ResponseDashboard;
import id.co.eldaza.mymobilechecker.model.ResponseDetailListInstallation;
import id.co.eldaza.mymobilechecker.model.ResponseListInstallation;
import id.co.eldaza.mymobilechecker.model.ResponseLogin;
import id.co.eldaza.mymobilechecker.model.ResponsePost;
import id.co.eldaza.mymobilechecker.model.ResponseSipa;
import id.co.eldaza.mymobilechecker.model.ResponseSipaDetail;
import id.co.eldaza.mymobilechecker.model.ResponseVersion;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Obtained from Retrofit.create. Because mCheckerAPI has no leading slash, it is appended to the
 * base URL's path, so that base URL must end in a slash, which Retrofit's builder enforces.
 */
public interface APIService {
    @FormUrlEncoded
    @POST("mCheckerAPI")
    Call<ResponseLogin> getUserLogin(@Query("method") String method,
                                     @Query("user_id") String user_id,
                                     @Field("password") String password,
                                     @Query("ver") int ver);

    @GET("mCheckerAPI")
    Call<ResponseDashboard> getDashboard(@Query("method") String method,
                                         @Query("user") String user);

    /**
     * Sends nothing but method, so the server alone decides which SIPA records come back.
     */
    @GET("mCheckerAPI")
    Call<ResponseSipa> getDataSipa(@Query("method") String method);

    /**
     * A detail is addressed by the pair trans_no and article_number, both sent as text.
     */
    @GET("mCheckerAPI")
    Call<ResponseSipaDetail> getDetailSipa(@Query("method") String method,
                                           @Query("trans_no") String trans_no,
                                           @Query("article_number") String article_number);

    /**
     * Only method is sent; the key material arrives in the response body, parsed as
     * ResponseAWSKey.
     */
    @GET("mCheckerAPI")
    Call<ResponseAWSKey> getAWSKey(@Query("method") String method);

    /**
     * The version code goes out under the name get_version, while login and the installation list
     * send theirs as ver; the server matches these query names, not the Java parameter names.
     */
    @GET("mCheckerAPI")
    Call<ResponseVersion> getVersiom(@Query("method") String method,
                                     @Query("get_version") int version_code);

    /**
     * Filtered only by the version code sent as ver; an int such as 7 is written as ver=7.
     */
    @GET("mCheckerAPI")
    Call<ResponseListInstallation> getDataInstallation(@Query("method") String method,
                                                       @Query("ver") int version_code);

    @GET("mCheckerAPI")
    Call<ResponseDetailListInstallation> getDetailInstallation(@Query("method") String method,
                                                               @Query("trans_no") String trans_no);

    /**
     * Despite the post prefix this is a GET, so trans_no and user appear in the URL; the same
     * holds for every post and insert method that follows.
     */
    @GET("mCheckerAPI")
    Call<ResponsePost> postDetailInstallation(@Query("method") String method,
                                              @Query("trans_no") String trans_no,
                                              @Query("user") String user);

    /**
     * Same shape as postDetailInstallation; only the method value the caller supplies tells the
     * server which record type to post.
     */
    @GET("mCheckerAPI")
    Call<ResponsePost> postDetailSipa(@Query("method") String method,
                                      @Query("trans_no") String trans_no,
                                      @Query("user") String user);

    /**
     * search is passed through as typed; Retrofit percent-encodes reserved characters, so a term
     * like a&b is sent as a%26b and does not split into two parameters.
     */
    @GET("mCheckerAPI")
    Call<ResponseChecklist> getDataChecklist(@Query("method") String method,
                                             @Query("search") String search);

    /**
     * The header and its details below are both looked up by ship_to, so one ship_to value drives
     * both requests.
     */
    @GET("mCheckerAPI")
    Call<ResponseChecklistHeader> getChecklistHeader(@Query("method") String method,
                                                     @Query("ship_to") String ship_to);

    @GET("mCheckerAPI")
    Call<ResponseChecklistDetail> getDetailChecklist(@Query("method") String method,
                                                     @Query("ship_to") String ship_to);

    /**
     * id is a double and Retrofit writes it with toString, so an id of 12 is sent as id=12.0, not
     * id=12. insertChecklist sends its header id as an int.
     */
    @GET("mCheckerAPI")
    Call<ResponsePost> postChecklist(@Query("method") String method,
                                     @Query("id") double id,
                                     @Query("user") String user);

    /**
     * Twenty-six parameters, mostly Strings, are matched by position, so swapping two same-typed
     * arguments at a call site still compiles and sends each value under the wrong name. The three
     * length fields are doubles, so 3.5 goes out as panjang_pipa=3.5 and 4 as panjang_pipa=4.0.
     * Free text such as note is URL-encoded but still lengthens the URL.
     */
    @GET("mCheckerAPI")
    Call<ResponsePost> insertDetailInstallation(@Query("method") String method,
                                                @Query("id") int id,
                                                @Query("trans_no") String trans_no,
                                                @Query("set_ac") String set_ac,
                                                @Query("user") String user,
                                                @Query("merk_ac_indoor") String merk_ac_indoor,
                                                @Query("serial_no_indoor") String serial_no_indoor,
                                                @Query("merk_ac_outdoor") String merk_ac_outdoor,
                                                @Query("serial_no_outdoor") String serial_no_outdoor,
                                                @Query("merk_pipa") String merk_pipa,
                                                @Query("ukuran_pipa") String ukuran_pipa,
                                                @Query("panjang_pipa") double panjang_pipa,
                                                @Query("merk_kabel_control") String merk_kabel_control,
                                                @Query("ukuran_kabel_control") String ukuran_kabel_control,
                                                @Query("panjang_kabel_control") double panjang_kabel_control,
                                                @Query("merk_kabel_power") String merk_kabel_power,
                                                @Query("ukuran_kabel_power") String ukuran_kabel_power,
                                                @Query("panjang_kabel_power") double panjang_kabel_power,
                                                @Query("bracket") String bracket,
                                                @Query("kerangkeng") String kerangkeng,
                                                @Query("perapihan") String perapihan,
                                                @Query("drainase") String drainase,
                                                @Query("power") String power,
                                                @Query("condition") String condition,
                                                @Query("note") String note,
                                                @Query("reff_line_no") int reff_line_no);

    /**
     * Takes the same names, types and order as insertDetailInstallation, but nothing ties the two
     * lists together, so a field added to one is not sent by the other.
     */
    @GET("mCheckerAPI")
    Call<ResponsePost> insertDetailSipa(@Query("method") String method,
                                        @Query("id") int id,
                                        @Query("trans_no") String trans_no,
                                        @Query("set_ac") String set_ac,
                                        @Query("user") String user,
                                        @Query("merk_ac_indoor") String merk_ac_indoor,
                                        @Query("serial_no_indoor") String serial_no_indoor,
                                        @Query("merk_ac_outdoor") String merk_ac_outdoor,
                                        @Query("serial_no_outdoor") String serial_no_outdoor,
                                        @Query("merk_pipa") String merk_pipa,
                                        @Query("ukuran_pipa") String ukuran_pipa,
                                        @Query("panjang_pipa") double panjang_pipa,
                                        @Query("merk_kabel_control") String merk_kabel_control,
                                        @Query("ukuran_kabel_control") String ukuran_kabel_control,
                                        @Query("panjang_kabel_control") double panjang_kabel_control,
                                        @Query("merk_kabel_power") String merk_kabel_power,
                                        @Query("ukuran_kabel_power") String ukuran_kabel_power,
                                        @Query("panjang_kabel_power") double panjang_kabel_power,
                                        @Query("bracket") String bracket,
                                        @Query("kerangkeng") String kerangkeng,
                                        @Query("perapihan") String perapihan,
                                        @Query("drainase") String drainase,
                                        @Query("power") String power,
                                        @Query("condition") String condition,
                                        @Query("note") String note,
                                        @Query("reff_line_no") int reff_line_no);

    /**
     * luas_area is a float written with toString, so 25.5f is sent as luas_area=25.5 and 30f as
     * luas_area=30.0.
     */
    @GET("mCheckerAPI")
    Call<ResponsePost> insertChecklist(@Query("method") String method,
                                       @Query("id_header") int id_header,
                                       @Query("customer_no") String customer_no,
                                       @Query("bill_to") String bill_to,
                                       @Query("ship_to") String ship_to,
                                       @Query("luas_area") float luas_area,
                                       @Query("remote_ac") String remote_ac,
                                       @Query("maintenance_by") String maintenance_by,
                                       @Query("user") String user,
                                       @Query("company_id")String company_id);

    /**
     * Links a detail row to its header through id, line_no and reff_id, all ints. Unlike the
     * installation inserts, it puts user last and sends a single numeric measurement,
     * kapasitas_ac, as a double.
     */
    @GET("mCheckerAPI")
    Call<ResponsePost> insertChecklistDetail(@Query("method") String method,
                                             @Query("id") int id,
                                             @Query("line_no") int line_no,
                                             @Query("reff_id") int reff_id,
                                             @Query("set_ac") String set_ac,
                                             @Query("merk_ac_indoor") String merk_ac_indoor,
                                             @Query("merk_ac_outdoor") String merk_ac_outdoor,
                                             @Query("serial_no_indoor") String serial_no_indoor,
                                             @Query("serial_no_outdoor") String serial_no_outdoor,
                                             @Query("kapasitas_ac") double kapasitas_ac,
                                             @Query("merk_pipa") String merk_pipa,
                                             @Query("ukuran_pipa") String ukuran_pipa,
                                             @Query("merk_kabel_control") String merk_kabel_control,
                                             @Query("ukuran_kabel_control") String ukuran_kabel_control,
                                             @Query("posisi_outdoor") String posisi_outdoor,
                                             @Query("note_outdoor") String note_outdoor,
                                             @Query("pipa_disock") String pipa_disock,
                                             @Query("diatas_chiller") String diatas_chiller,
                                             @Query("note") String note,
                                             @Query("user") String user);
}
