/*
 * Checks Qute template extension methods and namespaces by parsing one-expression templates with
 * the application's Engine and comparing the rendered text. Each test covers one group:
 * collections, maps, numbers, objects, strings, time and config. Each group also passes an
 * argument of the wrong type and expects a TemplateException naming the method that was not found,
 * so a mismatched argument fails the lookup instead of being converted. The Engine comes from
 * RunningApplication.container(), so whichever test runs first starts the application.
 */
package io.quarkus.qute.runtime.extensions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.qute.Engine;
import io.quarkus.qute.TemplateException;
import io.quarkus.runner.RunningApplication;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class TemplateExtensionsTest {

    /**
     * Looked up for each test instance; container() starts the application only on its first call,
     * so later instances reuse it.
     */
    final Engine engine = RunningApplication.container().instance(Engine.class).get();

    @Test
    void collections() {
        List<String> list = List.of("a", "b", "c", "d");
        assertEquals("a", engine.parse("{list.first}").data("list", list).render());
        assertEquals("d", engine.parse("{list.last}").data("list", list).render());
        assertEquals("b", engine.parse("{list.get(1)}").data("list", list).render());
        // A number after the dot reads as an index, so list.2 is the third element.
        assertEquals("c", engine.parse("{list.2}").data("list", list).render());
        // take(2) keeps the first two elements and takeLast(2) the last two, both rendered in
        // List's toString form.
        assertEquals("[a, b]", engine.parse("{list.take(2)}").data("list", list).render());
        assertEquals("[c, d]", engine.parse("{list.takeLast(2)}").data("list", list).render());
        // reversed walks the list from the end, so the each loop prints d, c, b, a.
        assertEquals("dcba", engine.parse("{#each list.reversed}{it}{/each}").data("list", list).render());
        // orEmpty turns null into an empty list, so size gives 0 instead of an error.
        assertEquals("0", engine.parse("{nothing.orEmpty.size}").data("nothing", null).render());
        assertEquals("4", engine.parse("{list.size}").data("list", list).render());
        assertEquals("2", engine.parse("{set.size}").data("set", Set.of(1, 2)).render());
        // 'x' is a string rather than an int, so no take method matches.
        TemplateException e = assertThrows(TemplateException.class,
                () -> engine.parse("{list.take('x')}").data("list", list).render());
        assertTrue(e.getMessage().contains("Method \"take('x')\" not found"), e.getMessage());
    }

    @Test
    void maps() {
        Map<String, String> map = Map.of("k", "v", "a.b", "dotted");
        assertEquals("v", engine.parse("{map.get('k')}").data("map", map).render());
        assertEquals("true false", engine.parse("{map.containsKey('k')} {map.containsKey('z')}").data("map", map).render());
        // A key without a dot can be read as a property; the bracket form on the next line reads a
        // key that holds a dot.
        assertEquals("v", engine.parse("{map.k}").data("map", map).render());
        assertEquals("dotted", engine.parse("{map['a.b']}").data("map", map).render());
        assertEquals("2", engine.parse("{map.size}").data("map", map).render());
        // A key the map lacks is an error, not an empty result.
        TemplateException e = assertThrows(TemplateException.class,
                () -> engine.parse("{map.missing}").data("map", map).render());
        assertTrue(e.getMessage().contains("Key \"missing\" not found"), e.getMessage());
    }

    @Test
    void numbers() {
        // l is beyond the int range, so the mixed results show the long arithmetic
        long l = 3_000_000_000L;
        assertEquals("15", engine.parse("{i + 5}").data("i", 10).render());
        // int plus long gives long: 10 + 3000000000 = 3000000010, which no int can hold.
        assertEquals("3000000010", engine.parse("{i + l}").data("i", 10).data("l", l).render());
        assertEquals("3000000002", engine.parse("{l + 2}").data("l", l).render());
        assertEquals("6000000000", engine.parse("{l + l}").data("l", l).render());
        assertEquals("6", engine.parse("{i - 4}").data("i", 10).render());
        // 10 - 3000000000 = -2999999990, which also needs long arithmetic.
        assertEquals("-2999999990", engine.parse("{i - l}").data("i", 10).data("l", l).render());
        assertEquals("2999999999", engine.parse("{l - 1}").data("l", l).render());
        assertEquals("0", engine.parse("{l - l}").data("l", l).render());
        // mod gives the remainder: 7 mod 3 = 1.
        assertEquals("1", engine.parse("{num.mod(3)}").data("num", 7).render());
        TemplateException e = assertThrows(TemplateException.class,
                () -> engine.parse("{num.mod('a')}").data("num", 7).render());
        assertTrue(e.getMessage().contains("Method \"mod('a')\" not found"), e.getMessage());
    }

    @Test
    void objects() {
        // == compares the values and renders the boolean as true or false.
        assertEquals("true", engine.parse("{i == 10}").data("i", 10).render());
        // is is another form of equality; 'foo' is not 'bar', so it renders false.
        assertEquals("false", engine.parse("{s is 'bar'}").data("s", "foo").render());
        // ?: gives the right side when the left side is null.
        assertEquals("x", engine.parse("{nothing ?: 'x'}").data("nothing", null).render());
        assertEquals("foo", engine.parse("{s or 'x'}").data("s", "foo").render());
        // or also covers a name with no data at all, so missing renders as 'y'.
        assertEquals("y", engine.parse("{missing or 'y'}").render());
    }

    @Test
    void strings() {
        // + after a string concatenates from left to right, so 1 is appended as text.
        assertEquals("foobar1", engine.parse("{s + 'bar' + 1}").data("s", "foo").render());
        // + works on a StringBuilder too, appending 'y' to 'x'.
        assertEquals("xy", engine.parse("{sb + 'y'}").data("sb", new StringBuilder("x")).render());
        // fmt and format use the string as the format pattern; with the German locale, %.2f prints
        // 1.5 with a decimal comma, 1,50.
        assertEquals("a-1", engine.parse("{pattern.fmt('a', 1)}").data("pattern", "%s-%d").render());
        assertEquals("1,50", engine.parse("{pattern.format(locale, d)}").data("pattern", "%.2f")
                .data("locale", Locale.GERMANY).data("d", 1.5).render());
        // The str: namespace takes the pattern as its first argument instead of as the target.
        assertEquals("a-b", engine.parse("{str:fmt('%s-%s', 'a', 'b')}").render());
        assertEquals("1,50", engine.parse("{str:format(locale, '%.2f', d)}").data("locale", Locale.GERMANY)
                .data("d", 1.5).render());
        // concat turns each argument into text: 'a', 1 and foo give a1foo.
        assertEquals("a1foo", engine.parse("{str:concat('a', 1, s)}").data("s", "foo").render());
        assertEquals("a-b-c", engine.parse("{str:join('-', 'a', 'b', 'c')}").render());
        // str:builder gives an empty builder that + then fills; with an argument it starts from
        // that text.
        assertEquals("ab", engine.parse("{str:builder + 'a' + 'b'}").render());
        assertEquals("xy", engine.parse("{str:builder('x') + 'y'}").render());
        // The bracket form gives a string literal, here one that holds a space.
        assertEquals("hello world", engine.parse("{str:['hello world']}").render());
        // join needs a string separator first, so an int there fails the lookup.
        TemplateException e = assertThrows(TemplateException.class, () -> engine.parse("{str:join(1, 'a')}").render());
        assertTrue(e.getMessage().contains("Method \"join(1,'a')\" not found"), e.getMessage());
    }

    @Test
    void time() {
        LocalDate date = LocalDate.of(2024, 3, 5);
        // The time is 10:30 UTC; the Tokyo zone used below is nine hours ahead, which gives the
        // 19:30 in the expected output.
        ZonedDateTime utc = ZonedDateTime.of(2024, 3, 5, 10, 30, 0, 0, ZoneOffset.UTC);
        assertEquals("2024-03-05", engine.parse("{date.format('yyyy-MM-dd')}").data("date", date).render());
        // The locale selects the German month name.
        assertEquals("5. März 2024", engine.parse("{date.format('d. MMMM yyyy', locale)}").data("date", date)
                .data("locale", Locale.GERMANY).render());
        // format converts the time into the given zone before it prints the weekday and hour.
        assertEquals("Dienstag 19:30", engine.parse("{dt.format('EEEE HH:mm', locale, zone)}").data("dt", utc)
                .data("locale", Locale.GERMANY).data("zone", ZoneId.of("Asia/Tokyo")).render());
        // time:format takes the value as its first argument and otherwise works like the format
        // method.
        assertEquals("05/03/2024", engine.parse("{time:format(date, 'dd/MM/yyyy')}").data("date", date).render());
        assertEquals("März 19:30", engine.parse("{time:format(dt, 'MMMM HH:mm', locale, zone)}").data("dt", utc)
                .data("locale", Locale.GERMANY).data("zone", ZoneId.of("Asia/Tokyo")).render());
        // An int is not a pattern, so format(1) matches no method.
        TemplateException e = assertThrows(TemplateException.class,
                () -> engine.parse("{date.format(1)}").data("date", date).render());
        assertTrue(e.getMessage().contains("Method \"format(1)\" not found"), e.getMessage());
    }

    @Test
    void config() {
        // The bracket form and property() read the same configuration value as a string.
        assertEquals("quarkus-cli", engine.parse("{config:['quarkus.application.name']}").render());
        assertEquals("quarkus-cli", engine.parse("{config:property('quarkus.application.name')}").render());
        // boolean() converts the property value, so it renders as true.
        assertEquals("true", engine.parse("{config:boolean('quarkus.qute.debug.enabled')}").render());
        // + 1 shows the value is an Integer, not the String "3000"
        assertEquals("3001", engine.parse("{config:integer('quarkus.analytics.timeout') + 1}").render());
        // integer() takes the property name as a string, so an int argument matches no method.
        TemplateException e = assertThrows(TemplateException.class, () -> engine.parse("{config:integer(1)}").render());
        assertTrue(e.getMessage().contains("Method \"integer(1)\" not found"), e.getMessage());
    }
}
