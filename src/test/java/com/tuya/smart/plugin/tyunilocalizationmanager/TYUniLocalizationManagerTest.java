/*
 * Checks the localization manager against a temporary package folder and the HomeSdk device cache,
 * using the default locale to pick the language key. Devices put in the static cache are never
 * cleared, so they remain for later tests; the locale is restored after each test.
 */
package com.tuya.smart.plugin.tyunilocalizationmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LangContentBean;
import com.tuya.smart.plugin.tyunilocalizationmanager.bean.LocalConstants;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.HomeSdk;
import unnamed.UniContext;

public class TYUniLocalizationManagerTest {
    /**
     * A fresh folder per test serves as the package folder and is deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Read when JUnit builds the instance, once per test, so it holds the locale that test began
     * with; setDefault is JVM-wide.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private TYUniLocalizationManager manager(String... devIds) {
        Bundle arguments = new Bundle();
        // With no ids the devIds key is left out entirely, the case where getConstants gives null
        // content.
        if (devIds.length > 0) {
            arguments.putStringArrayList("devIds", new ArrayList<>(Arrays.asList(devIds)));
        }
        return new TYUniLocalizationManager(new UniContext(arguments, tmp.getRoot().getPath()));
    }

    private File write(String name, String text) throws IOException {
        File file = new File(tmp.getRoot(), name);
        // Creates folders such as I18n so nested names work.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private void putDevice(String devId, String productId, long i18nTime) {
        DeviceBean device = new DeviceBean();
        device.productId = productId;
        device.i18nTime = i18nTime;
        HomeSdk.getInstance().getDataManager().putDeviceBean(devId, device);
    }

    private Object content(String productId, long i18time) {
        LangContentBean bean = new LangContentBean();
        bean.productId = productId;
        bean.i18time = i18time;
        // A callback that does not run before return leaves this marker instead of null, so it
        // cannot pass an assertNull.
        Object[] got = {"no callback"};
        manager().getLangContent(bean, result -> got[0] = result.data.langContent, null);
        return got[0];
    }

    @Test
    public void getConstantsTakesFirstDeviceContent() throws IOException {
        Locale.setDefault(Locale.CHINESE);
        write("I18n/p1_1700.json", "{\"hello\":\"one\"}");
        write("I18n/p2_1800.json", "{\"hello\":\"two\"}");
        putDevice("d1", "p1", 1700);
        putDevice("d2", "p2", 1800);
        LocalConstants constants = manager("d1", "d2").getConstants();
        assertEquals("zh", constants.langKey);
        assertEquals("one", ((Map<?, ?>) constants.langContent).get("hello"));

        constants = manager().getConstants();
        assertEquals("zh", constants.langKey);
        assertNull(constants.langContent);

        // removed has no cached device, so the first id fails and content is null even though d1
        // would resolve: only the first id counts.
        constants = manager("removed", "d1").getConstants();
        assertEquals("zh", constants.langKey);
        assertNull(constants.langContent);
    }

    @Test
    public void getLangKeyFollowsCurrentLanguage() {
        TYUniLocalizationManager manager = manager();
        String[] got = new String[1];
        // Same manager, two locales: the key is read on each call, not fixed at construction.
        Locale.setDefault(Locale.ENGLISH);
        manager.getLangKey(result -> got[0] = result.data.langKey, null);
        assertEquals("en", got[0]);
        Locale.setDefault(Locale.GERMAN);
        manager.getLangKey(result -> got[0] = result.data.langKey, null);
        assertEquals("de", got[0]);
    }

    @Test
    public void getLangContentReadsOnlyInsideI18n() throws IOException {
        write("I18n/p1_1700.json", "{\"hello\":\"one\"}");
        write("x_1.json", "{\"hello\":\"outside\"}");
        write("I18nX/p_1.json", "{\"hello\":\"sibling\"}");
        assertEquals("one", ((Map<?, ?>) content("p1", 1700)).get("hello"));
        assertNull(content("p1", 1800));
        // ../x with time 1 would reach x_1.json in the root, and ../I18nX/p a sibling whose name
        // starts with I18n, so a plain prefix check on the path would not pass.
        assertNull(content("../x", 1));
        assertNull(content("../I18nX/p", 1));
    }

    @Test
    public void readTxtFileNormalizesLineBreaks() throws IOException {
        File file = write("a.txt", "a\r\nb");
        // CRLF becomes LF and every line, the last too, ends with \n; a missing file gives an
        // empty string.
        assertEquals("a\nb\n", manager().readTxtFile(file.getPath()));
        assertEquals("", manager().readTxtFile(new File(tmp.getRoot(), "missing").getPath()));
    }
}
