package app.model;

import b.m.x;

/**
 * Has no members of its own; all behaviour comes from x.
 */
public class AppViewModel extends x {
}
