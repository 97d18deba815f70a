/*
 * Holds the fixed cat position of every level and answers three questions about it: whether a tap
 * hits the cat, which half of the picture the cat is in, and which drawable is the level's
 * picture. Every method takes a 1-based level and reads catPositions[level - 1], so the valid
 * range is 1 to 160. A level of 0 or 161 throws ArrayIndexOutOfBoundsException in checkTap and
 * isCatInTop. Tap points must already be in standard-image pixels.
 */
package com.solsalio.logic;

import android.graphics.Point;

import com.solsalio.R;

/**
 * Where the cat hides in each of the 160 level pictures, in pixels of the standard image, which is
 * 1028 x 768. Level n's cat is catPositions[n - 1] and its picture is drawable level{n}.
 */
public class CatsStorage {

  /**
   * Only the height is kept here, because isCatInTop splits the picture at half of it, y 384.
   */
  private static final int STANDARD_IMAGE_HEIGHT = 768;
  /**
   * A tap this close to the cat's position, in standard-image pixels, finds it.
   */
  private static final int TAP_TOLERANCE = 60;

  /**
   * There is one entry per level, in level order: 32 rows of five give 160 levels. Each entry is
   * an (x, y) in standard-image pixels. The game and the tests read this array directly, so moving
   * an entry moves that cat for both.
   */
  public static final Point[] catPositions = new Point[] {
      new Point(205, 596), new Point(431, 489), new Point(258, 681), new Point(439, 615), new Point(584, 631),
      new Point(919, 297), new Point(839, 519), new Point(560, 94), new Point(367, 200), new Point(418, 128),
      new Point(314, 129), new Point(523, 509), new Point(600, 457), new Point(545, 376), new Point(932, 368),
      new Point(905, 392), new Point(845, 285), new Point(101, 369), new Point(265, 546), new Point(836, 159),
      new Point(273, 233), new Point(238, 501), new Point(549, 398), new Point(804, 83), new Point(484, 679),
      new Point(373, 458), new Point(103, 634), new Point(805, 105), new Point(896, 680), new Point(790, 296),
      new Point(838, 130), new Point(906, 539), new Point(643, 477), new Point(271, 620), new Point(625, 377),
      new Point(692, 207), new Point(860, 200), new Point(472, 108), new Point(843, 628), new Point(380, 371),
      new Point(217, 199), new Point(874, 117), new Point(598, 258), new Point(267, 306), new Point(759, 565),
      new Point(195, 108), new Point(100, 184), new Point(553, 103), new Point(648, 275), new Point(603, 117),
      new Point(150, 268), new Point(548, 183), new Point(271, 668), new Point(691, 240), new Point(393, 604),
      new Point(502, 478), new Point(841, 526), new Point(413, 368), new Point(228, 380), new Point(828, 571),
      new Point(806, 134), new Point(735, 375), new Point(635, 603), new Point(287, 563), new Point(524, 451),
      new Point(764, 549), new Point(823, 334), new Point(802, 149), new Point(917, 341), new Point(262, 637),
      new Point(359, 322), new Point(372, 188), new Point(510, 267), new Point(151, 457), new Point(108, 659),
      new Point(393, 178), new Point(215, 581), new Point(217, 578), new Point(655, 489), new Point(729, 345),
      new Point(280, 631), new Point(535, 286), new Point(90, 578), new Point(568, 100), new Point(246, 293),
      new Point(526, 493), new Point(843, 474), new Point(321, 332), new Point(859, 371), new Point(500, 614),
      new Point(832, 230), new Point(437, 193), new Point(274, 288), new Point(263, 229), new Point(194, 438),
      new Point(818, 487), new Point(637, 378), new Point(326, 342), new Point(769, 531), new Point(137, 94),
      new Point(876, 470), new Point(775, 591), new Point(288, 530), new Point(121, 202), new Point(504, 246),
      new Point(729, 637), new Point(562, 180), new Point(320, 134), new Point(314, 684), new Point(490, 390),
      new Point(295, 533), new Point(635, 688), new Point(434, 514), new Point(917, 181), new Point(173, 345),
      new Point(750, 349), new Point(134, 593), new Point(678, 196), new Point(842, 332), new Point(386, 198),
      new Point(737, 640), new Point(434, 241), new Point(919, 538), new Point(369, 545), new Point(705, 230),
      new Point(819, 278), new Point(691, 412), new Point(594, 662), new Point(736, 223), new Point(270, 408),
      new Point(250, 90), new Point(409, 176), new Point(455, 176), new Point(910, 234), new Point(120, 564),
      new Point(380, 231), new Point(468, 374), new Point(345, 104), new Point(137, 329), new Point(152, 322),
      new Point(872, 483), new Point(497, 416), new Point(664, 636), new Point(250, 559), new Point(334, 517),
      new Point(240, 430), new Point(148, 401), new Point(797, 354), new Point(373, 209), new Point(246, 289),
      new Point(589, 383), new Point(526, 558), new Point(588, 263), new Point(903, 570), new Point(813, 280),
      new Point(297, 253), new Point(747, 158), new Point(535, 554), new Point(812, 429), new Point(547, 513)};

  /**
   * The squared distances are compared, so no square root is needed: a tap hits when it lies
   * inside the circle of radius 60 or on its edge. For level 1, with the cat at (205, 596), a tap
   * at (205, 536) gives 0 + 3600 <= 3600, a hit. A tap at (248, 639) gives 1849 + 1849 = 3698, a
   * miss.
   */
  public static boolean checkTap(int level, int x, int y) {
    Point cat = catPositions[level - 1];
    int dx = x - cat.x;
    int dy = y - cat.y;
    return dx * dx + dy * dy <= TAP_TOLERANCE * TAP_TOLERANCE;
  }

  /**
   * True when the cat is in the upper half of the picture, so the picture is aligned top.
   */
  public static boolean isCatInTop(int level) {
    // Integer division gives 384. Level 8's cat at y 94 is in the top half; level 1's cat at y 596
    // is not.
    return catPositions[level - 1].y < STANDARD_IMAGE_HEIGHT / 2;
  }

  /**
   * The picture is looked up by name, so level n needs a drawable named level followed by n. The
   * level range is not checked here; only the existence of such a field is.
   */
  public static int get(int level) {
    try {
      // This reads the static int field of the generated R.drawable class. The null receiver works
      // because the field is static.
      return R.drawable.class.getField("level" + level).getInt(null);
    } catch (ReflectiveOperationException e) {
      // A missing field arrives as NoSuchFieldException, which is a ReflectiveOperationException,
      // and leaves as an unchecked exception that names the level.
      throw new IllegalArgumentException("No picture for level " + level, e);
    }
  }
}
