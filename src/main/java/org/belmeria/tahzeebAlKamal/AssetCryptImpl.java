/*
 * Maps each bundled asset path to a byte range inside one packed array, and hands the requested
 * range to a Titanium helper whose result is returned as text. When the class loads, the character
 * data from initAssetsBytes is encoded to bytes and the path table is built once. Neither changes
 * after that. On each readAsset call, a production build ends the process if a debugger is
 * attached. Otherwise the path is looked up and its range is passed on through reflection. A path
 * missing from the table yields null, while a failure inside the helper yields an empty string.
 */
package org.belmeria.tahzeebAlKamal;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/*
 * Builds the table of bundled asset ranges and reads asset contents out of the
 * packed byte data.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 maps each character from U+0000 to U+00FF to exactly one byte, so a character
	 * position in the source string is the same as the byte position that the table's offsets
	 * refer to.
	 */
	private static final byte assetsBytes[] = Charset.forName("ISO-8859-1").encode( initAssetsBytes()).array();

	/**
	 * Keys are asset paths exactly as passed to readAsset; HashMap lookup uses String equality, so
	 * matching is case-sensitive and character-exact.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * A slice of assetsBytes covering positions offset through offset + length - 1.
	 */
	private static class Range 
	{
		/**
		 * offset is the first byte position in assetsBytes and length is the byte count; every
		 * table entry below has a nonzero length.
		 */
		int offset, length;
		public Range(int offset, int length) 
		{
			this.offset = offset;
			this.length = length;
		};
	};
  
	/**
	 * The packed asset data is not in this repository. This blank placeholder, all U+0000, has the
	 * table's full length, so that every range reads.
	 */
	private static String initAssetsBytes()
	{
		// The character count equals the end of the last table entry, so every range in initAssets
		// falls inside the encoded array.
		return new String(new char[109376]);
	}

	/**
	 * Fills a HashMap with one fixed entry per asset and returns it wrapped read-only. A repeated
	 * key would silently replace the earlier range, since put overwrites.
	 */
	private static Map<String, Range> initAssets() 
	{
		Map assetMap = new HashMap<String,Range>();
		// Entries are packed back to back: each offset is the previous offset plus its length. For
		// example, app-admob.js ends at 0 + 1072 = 1072, where app-inapbilling.js starts, and that
		// entry ends at 1072 + 6208 = 7280, where app.js starts. Inserting or resizing an entry
		// means shifting every later offset.
		assetMap.put("app-admob.js", new Range(0,1072));
		assetMap.put("app-inapbilling.js", new Range(1072,6208));
		assetMap.put("app.js", new Range(7280,7952));
		assetMap.put("ui/src/A.js", new Range(15232,11568));
		assetMap.put("ui/src/commons/Cash.js", new Range(26800,624));
		assetMap.put("ui/src/commons/Fav.js", new Range(27424,672));
		assetMap.put("ui/src/commons/globals.js", new Range(28096,5920));
		assetMap.put("ui/src/commons/globals_shamela.js", new Range(34016,6192));
		assetMap.put("ui/src/commons/modules.js", new Range(40208,608));
		assetMap.put("ui/src/commons/myDAO.js", new Range(40816,2128));
		assetMap.put("ui/src/commons/myDAOShamela.js", new Range(42944,2032));
		assetMap.put("ui/src/commons/StoreAndroid.js", new Range(44976,2784));
		assetMap.put("ui/src/comps/TitleAutoRow.js", new Range(47760,464));
		assetMap.put("ui/src/comps/TitleRow.js", new Range(48224,448));
		assetMap.put("ui/src/comps/TitleRowSearch.js", new Range(48672,432));
		assetMap.put("ui/src/comps/TitleRowTree.js", new Range(49104,480));
		assetMap.put("ui/src/comps/TitleWebRow.js", new Range(49584,480));
		assetMap.put("ui/src/comps/ToolBar.js", new Range(50064,496));
		assetMap.put("ui/src/conf/2013/config_200akedaqa.js", new Range(50560,544));
		assetMap.put("ui/src/conf/2013/config_alfwaed.js", new Range(51104,528));
		assetMap.put("ui/src/conf/2013/config_ameedTajweed.js", new Range(51632,528));
		assetMap.put("ui/src/conf/2013/config_daaWaDwaa.js", new Range(52160,976));
		assetMap.put("ui/src/conf/2013/config_feqhSera.js", new Range(53136,496));
		assetMap.put("ui/src/conf/2013/config_kalelaDemna.js", new Range(53632,528));
		assetMap.put("ui/src/conf/2013/config_kesas_anbyaa.js", new Range(54160,512));
		assetMap.put("ui/src/conf/2013/config_mazaKhaser.js", new Range(54672,560));
		assetMap.put("ui/src/conf/2013/config_raheeq.js", new Range(55232,528));
		assetMap.put("ui/src/conf/2013/config_tafseerAhlam.js", new Range(55760,528));
		assetMap.put("ui/src/conf/2013/config_tawahom.js", new Range(56288,512));
		assetMap.put("ui/src/conf/2013_1/config_da3efElgame3.js", new Range(56800,544));
		assetMap.put("ui/src/conf/2013_1/config_feqhSona.js", new Range(57344,496));
		assetMap.put("ui/src/conf/2013_1/config_Game3Ahlam.js", new Range(57840,528));
		assetMap.put("ui/src/conf/2013_1/config_kwa3edAhlam.js", new Range(58368,528));
		assetMap.put("ui/src/conf/2013_1/config_RegalHawlRassol.js", new Range(58896,480));
		assetMap.put("ui/src/conf/2013_1/config_sahehElgame3.js", new Range(59376,544));
		assetMap.put("ui/src/conf/2013_1/config_sayedElkhater.js", new Range(59920,512));
		assetMap.put("ui/src/conf/2013_1/config_tamhedTajweed.js", new Range(60432,528));
		assetMap.put("ui/src/conf/2013_1/config_zadElm3ad.js", new Range(60960,496));
		assetMap.put("ui/src/conf/2013_2/config_ahdafTarbya.js", new Range(61456,528));
		assetMap.put("ui/src/conf/2013_2/config_arraoh.js", new Range(61984,496));
		assetMap.put("ui/src/conf/2013_2/config_azkyaa.js", new Range(62480,496));
		assetMap.put("ui/src/conf/2013_2/config_bokhlaa.js", new Range(62976,496));
		assetMap.put("ui/src/conf/2013_2/config_moshkelatAfkar.js", new Range(63472,560));
		assetMap.put("ui/src/conf/2013_2/config_nahoWafy.js", new Range(64032,496));
		assetMap.put("ui/src/conf/2013_2/config_shrootNahda.js", new Range(64528,512));
		assetMap.put("ui/src/conf/2013_2/config_ta3teerAlanam.js", new Range(65040,560));
		assetMap.put("ui/src/conf/2013_2/config_tabaae3Estibdad.js", new Range(65600,528));
		assetMap.put("ui/src/conf/2013_2/config_zaheraKoranya.js", new Range(66128,528));
		assetMap.put("ui/src/conf/2014/config_alwallaWaAlBaraa.js", new Range(66656,560));
		assetMap.put("ui/src/conf/2014/config_kamelFeEtarekh.js", new Range(67216,528));
		assetMap.put("ui/src/conf/2014/config_nwakedAlislam.js", new Range(67744,912));
		assetMap.put("ui/src/conf/2014/config_osdElghaba.js", new Range(68656,512));
		assetMap.put("ui/src/conf/2014/config_zaheretErgaa.js", new Range(69168,848));
		assetMap.put("ui/src/conf/2015/config_mokhtasarMenhaj.js", new Range(70016,576));
		assetMap.put("ui/src/conf/2016_1/config_badae3Elsanae3.js", new Range(70592,576));
		assetMap.put("ui/src/conf/2016_1/config_elmoghney.js", new Range(71168,544));
		assetMap.put("ui/src/conf/2016_1/config_feqWaAdelatah.js", new Range(71712,560));
		assetMap.put("ui/src/conf/2016_1/config_lesanAlarab.js", new Range(72272,528));
		assetMap.put("ui/src/conf/2016_1/config_magmo3Elfatawy.js", new Range(72800,544));
		assetMap.put("ui/src/conf/2016_1/config_mo3gamWaseet.js", new Range(73344,528));
		assetMap.put("ui/src/conf/2016_1/config_moso3aFeqhKW.js", new Range(73872,544));
		assetMap.put("ui/src/conf/2016_1/config_qamoosMoheet.js", new Range(74416,544));
		assetMap.put("ui/src/conf/2016_1/config_seyarA3lamElnoblaa.js", new Range(74960,560));
		assetMap.put("ui/src/conf/2016_1/config_sharhibn3okel.js", new Range(75520,576));
		assetMap.put("ui/src/conf/2016_2/config_adorAlmokhtarWaHasyatEbnAbdeen.js", new Range(76096,624));
		assetMap.put("ui/src/conf/2016_2/config_alEsabaFeTamyeezAlSahaba.js", new Range(76720,576));
		assetMap.put("ui/src/conf/2016_2/config_allahYataglaFeAsrElelm.js", new Range(77296,576));
		assetMap.put("ui/src/conf/2016_2/config_almbasootLelSrarkhasy.js", new Range(77872,560));
		assetMap.put("ui/src/conf/2016_2/config_alomLelShafie.js", new Range(78432,528));
		assetMap.put("ui/src/conf/2016_2/config_altwgeehWaAlershadAlnafsy.js", new Range(78960,576));
		assetMap.put("ui/src/conf/2016_2/config_bedaytAlmojtahedWaNehytAlMoktased.js", new Range(79536,608));
		assetMap.put("ui/src/conf/2016_2/config_maqayeesAlLogha.js", new Range(80144,544));
		assetMap.put("ui/src/conf/2016_2/config_mo3gamAlLoghAl3arabyaAlMo3asera.js", new Range(80688,608));
		assetMap.put("ui/src/conf/2016_3/config_alBedayaWaAlNeyhay.js", new Range(81296,560));
		assetMap.put("ui/src/conf/2016_3/config_alfeqhAlAbsat.js", new Range(81856,528));
		assetMap.put("ui/src/conf/2016_3/config_alKetab.js", new Range(82384,512));
		assetMap.put("ui/src/conf/2016_3/config_alMagmo3SharhAlMohazab.js", new Range(82896,560));
		assetMap.put("ui/src/conf/2016_3/config_alMofradatFeGhareebAlQuran.js", new Range(83456,576));
		assetMap.put("ui/src/conf/2016_3/config_alResala.js", new Range(84032,512));
		assetMap.put("ui/src/conf/2016_3/config_mabahethFeOlomAlQuran.js", new Range(84544,560));
		assetMap.put("ui/src/conf/2016_3/config_moghneyAlMohtaj.js", new Range(85104,592));
		assetMap.put("ui/src/conf/2016_3/config_tagAl3aroos.js", new Range(85696,528));
		assetMap.put("ui/src/conf/2016_3/config_tahzeebAthazeeb.js", new Range(86224,544));
		assetMap.put("ui/src/conf/2016_4/config_alEtkanFeOloomAlQuran.js", new Range(86768,576));
		assetMap.put("ui/src/conf/2016_4/config_alFeqh3alaAlmzahebAlarba3ah.js", new Range(87344,544));
		assetMap.put("ui/src/conf/2016_4/config_alrodAlMoraba3.js", new Range(87888,528));
		assetMap.put("ui/src/conf/2016_4/config_at3areefat.js", new Range(88416,528));
		assetMap.put("ui/src/conf/2016_4/config_awdahAlMasalek.js", new Range(88944,576));
		assetMap.put("ui/src/conf/2016_4/config_e3lamAlmok3een.js", new Range(89520,528));
		assetMap.put("ui/src/conf/2016_4/config_tahzeebAlKamal.js", new Range(90048,560));
		assetMap.put("ui/src/conf/2016_4/config_taqreebAthazeeb.js", new Range(90608,544));
		assetMap.put("ui/src/conf/2016_4/config_tarekhAlAdabAl3arabi.js", new Range(91152,544));
		assetMap.put("ui/src/conf/2016_4/config_tarekhAlTabary.js", new Range(91696,496));
		assetMap.put("ui/src/conf/2016_5/config_alAshbahWaAlNazaaer.js", new Range(92192,576));
		assetMap.put("ui/src/conf/2016_5/config_alSehahTagAllogha.js", new Range(92768,576));
		assetMap.put("ui/src/conf/2016_5/config_anahoAlWadeh.js", new Range(93344,576));
		assetMap.put("ui/src/conf/2016_5/config_feqhAl3ebadat.js", new Range(93920,576));
		assetMap.put("ui/src/conf/2016_5/config_kashfAlQena3.js", new Range(94496,560));
		assetMap.put("ui/src/conf/2016_5/config_madarejAlSalekeen.js", new Range(95056,608));
		assetMap.put("ui/src/conf/2016_5/config_nayelAlAwtar.js", new Range(95664,528));
		assetMap.put("ui/src/conf/2016_5/config_osoolAlTarbyaAlIslamiya.js", new Range(96192,640));
		assetMap.put("ui/src/conf/2016_5/config_rawdetAnazer.js", new Range(96832,560));
		assetMap.put("ui/src/conf/2016_5/config_tarekhAnaqdAlAdbi.js", new Range(97392,576));
		assetMap.put("ui/src/conf/2016_6/config_al3abart.js", new Range(97968,528));
		assetMap.put("ui/src/conf/2016_6/config_al3elajBeAlA3shab.js", new Range(98496,544));
		assetMap.put("ui/src/conf/2016_6/config_alJomalFeAlNaho.js", new Range(99040,544));
		assetMap.put("ui/src/conf/2016_6/config_alKhasaes.js", new Range(99584,512));
		assetMap.put("ui/src/conf/2016_6/config_asaasAlBalagha.js", new Range(100096,544));
		assetMap.put("ui/src/conf/2016_6/config_atebAlNabawi.js", new Range(100640,544));
		assetMap.put("ui/src/conf/2016_6/config_eghathetAlLahfan.js", new Range(101184,576));
		assetMap.put("ui/src/conf/2016_6/config_mo3jamAlBoldan.js", new Range(101760,544));
		assetMap.put("ui/src/conf/2016_6/config_mokhtarAshaah.js", new Range(102304,544));
		assetMap.put("ui/src/conf/2016_6/config_tarekhDemashk.js", new Range(102848,544));
		assetMap.put("ui/src/conf/2016_7/config_al3ayen.js", new Range(103392,512));
		assetMap.put("ui/src/conf/2016_7/config_alEste3ab.js", new Range(103904,560));
		assetMap.put("ui/src/conf/2016_7/config_alMo3jamAlKabeer.js", new Range(104464,560));
		assetMap.put("ui/src/conf/2016_7/config_almowafaqat.js", new Range(105024,528));
		assetMap.put("ui/src/conf/2016_7/config_ansabAlAshraf.js", new Range(105552,560));
		assetMap.put("ui/src/conf/2016_7/config_ashe3rWaAsho3raa.js", new Range(106112,544));
		assetMap.put("ui/src/conf/2016_7/config_descartes.js", new Range(106656,544));
		assetMap.put("ui/src/conf/2016_7/config_nooneytEbnAlqayem.js", new Range(107200,576));
		assetMap.put("ui/src/conf/2016_7/config_sahehAlTargheeb.js", new Range(107776,560));
		assetMap.put("ui/src/conf/2016_7/config_wafyatAlA3yan.js", new Range(108336,544));
		assetMap.put("ui/src/conf/config.js", new Range(108880,128));
		assetMap.put("ui/src/conf/theme_default.js", new Range(109008,256));
		// Final entry: its end, 109264 + 112 = 109376, is the total length built by
		// initAssetsBytes. A new asset appended after it needs that length grown to match.
		assetMap.put("_app_props_.json", new Range(109264,112));
		// The explicit type witness is needed because assetMap is a raw Map. The returned view
		// throws UnsupportedOperationException on put or remove.
		return Collections.<String,Range>unmodifiableMap(assetMap);
	}

	/**
	 * Returns the asset text decoded with the platform default charset, or null when the path has
	 * no table entry. The debugger check runs before the lookup, so it applies even to unknown
	 * paths.
	 */
	public String readAsset(String path)
	{
		TiApplication instance = TiApplication.getInstance();

		// With no TiApplication instance the check is skipped; otherwise only a deploy type
		// exactly equal to "production" triggers it.
		if (instance != null ? "production".equals(instance.getAppInfo().getDeployType ()) : false)
		{
			// In production, an attached debugger ends the process with status 1 after logging,
			// and readAsset never returns.
			if (Debug.isDebuggerConnected())
			{
				Log.e( "AssetCryptImpl", "Illegal State. Exit.");
				System.exit(1);
			}
		}

		// The lookup misses for any path not written exactly as in the table, such as one with a
		// leading slash or different letter case.
		Range range = assets.get(path);

		// An empty array from a failed filter decodes to "", not null, so callers can tell a
		// missing path apart from a failed read.
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	/**
	 * Looks up filterDataInRange on org.appcelerator.titanium.TiVerify by reflection, passes it
	 * the whole array together with start and len, and returns whatever byte array it yields.
	 */
	private static byte[] filterDataInRange (byte[] data, int start, int len)
	{
		byte[] filteredData;
		try {
			Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
			// The requested signature is byte[], int, int. Integer.TYPE is the primitive int
			// class, so a method declared with Integer object parameters would not match.
			Method md = clazz.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);
			// start and len are boxed for Method.invoke and unboxed back to int parameters. A
			// result that is not a byte array fails the cast with ClassCastException, which the
			// catch below handles.
			filteredData = (byte[])md.invoke(clazz, data, start, len);
		} catch (Exception e) {
			Log.e( "AssetCryptImpl", "Unable to load asset data.", e);
			filteredData = new byte[] {};
		}
		return filteredData;
	};
}
