/*
 * Builds initials from a name, one letter per word for up to three words.
 */
package com.rennevio.health.ui;

public class StringHelper {

    public static String getFirstCharacters(String name) {
        String[] nameArray = name.trim().replaceAll("\\s+", " ").split(" ");

        StringBuilder firstCharacter = new StringBuilder();

        for (String s : nameArray) {
            if (s.isEmpty()) {
                continue;
            }
            firstCharacter.append(s.charAt(0));
            // With four or more words, such as "a b c d", the result is the first word's letter
            // plus the last two, "acd", and the loop stops.
            if (nameArray.length > 3) {
                firstCharacter.append(nameArray[nameArray.length - 2].charAt(0));
                firstCharacter.append(nameArray[nameArray.length - 1].charAt(0));
                break;
            }
        }

        return firstCharacter.toString();
    }

}
